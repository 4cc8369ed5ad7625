// Stands in for the MVVMHabit framework class BaseModel: the base of the app's data repository.
package me.goldze.mvvmhabit.base;

public class BaseModel {
    public BaseModel() {
    }
}
