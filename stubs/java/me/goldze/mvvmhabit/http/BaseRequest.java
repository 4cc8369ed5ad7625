// Stands in for the MVVMHabit framework class BaseRequest: the JSON envelope of every request body.
package me.goldze.mvvmhabit.http;

public class BaseRequest<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
