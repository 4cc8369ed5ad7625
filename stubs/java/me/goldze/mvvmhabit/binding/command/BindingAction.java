// Stands in for the MVVMHabit framework class BindingAction: a command body without a value.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
