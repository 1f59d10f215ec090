// Stand-ins for Gradle's Provider and Property.
package org.gradle.api.provider

import java.util.function.BiFunction

class Provider<T> {
    Closure<T> supplier

    T get() {
        // With no supplier set, this stub throws NullPointerException, where Gradle throws
        // IllegalStateException.
        supplier.call()
    }

    def <R> Provider<R> zip(Provider right, BiFunction<T, Object, R> combiner) {
        new Provider<R>(supplier: { combiner.apply(get(), right.get()) })
    }
}

class Property<T> extends Provider<T> {
    private T value

    T get() {
        value != null ? value : super.get()
    }

    void set(T value) {
        this.value = value
    }

    Property<T> convention(T value) {
        supplier = { value }
        this
    }
}
