// Stands in for the MVVMHabit framework class Messenger: a message bus keyed by token strings.
// A view model's registrations are dropped when it is cleared (see BaseViewModel.onCleared).
package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /**
     * The action runs on every sendNoMsg(token).
     */
    public void register(Object recipient, Object token, BindingAction action) {
        synchronized (registrations) {
            registrations.add(new Registration(recipient, token, null, action, null));
        }
    }

    /**
     * The consumer gets every message sent with send(message, token) whose type is tClass.
     */
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        synchronized (registrations) {
            registrations.add(new Registration(recipient, token, tClass, null, consumer));
        }
    }

    /**
     * Drops every registration of the recipient.
     */
    public void unregister(Object recipient) {
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                if (it.next().recipient == recipient) {
                    it.remove();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        for (Registration registration : registrationsFor(token)) {
            if (registration.consumer != null
                    && (message == null || registration.tClass.isInstance(message))) {
                ((BindingConsumer<Object>) registration.consumer).call(message);
            }
        }
    }

    public void sendNoMsg(Object token) {
        for (Registration registration : registrationsFor(token)) {
            if (registration.action != null) {
                registration.action.call();
            }
        }
    }

    /**
     * A copy of the token's registrations, so a handler may register or unregister while a
     * message is delivered.
     */
    private List<Registration> registrationsFor(Object token) {
        List<Registration> result = new ArrayList<>();
        synchronized (registrations) {
            for (Registration registration : registrations) {
                if (registration.token.equals(token)) {
                    result.add(registration);
                }
            }
        }
        return result;
    }

    private static final class Registration {
        final Object recipient;
        final Object token;
        final Class<?> tClass;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, Object token, Class<?> tClass, BindingAction action, BindingConsumer<?> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.tClass = tClass;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
