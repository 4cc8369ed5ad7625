/*
 * Hands view models to ViewModelProvider and fills their constructors by reflection with one
 * shared Application and DataRepository. A single factory lives in a volatile static and is built
 * on first use with double-checked locking. destroyInstance drops it, so the next getInstance
 * builds a new one with a fresh repository from Injection. create prefers a public constructor
 * taking an Application and a DataRepository and otherwise falls back to one taking only an
 * Application.
 */
package com.tellaro.smartdoor.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tellaro.smartdoor.data.DataRepository;

import java.lang.reflect.Constructor;

/**
 * Creates the screens' view models with the Application and the app's DataRepository (from
 * Injection), or with the Application alone where a view model takes no repository.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;
    private final DataRepository mRepository;

    /**
     * Once the factory exists, later calls return it and their application argument is not used.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDataRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, DataRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // A parameter type matches when Application or DataRepository can be assigned to it,
            // so a constructor declared with a supertype such as Context also qualifies.
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2 && types[0].isAssignableFrom(Application.class)
                        && types[1].isAssignableFrom(DataRepository.class)) {
                    return modelClass.cast(constructor.newInstance(mApplication, mRepository));
                }
            }
            // With no two-argument match, this needs an exact public (Application) constructor. If
            // that constructor is missing, or either constructor throws, the caller gets an
            // IllegalArgumentException.
            return modelClass.getConstructor(Application.class).newInstance(mApplication);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
