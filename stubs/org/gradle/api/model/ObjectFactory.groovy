// Stand-in for Gradle's ObjectFactory: @Inject constructors get the arguments, then services by type.
package org.gradle.api.model

import javax.inject.Inject
import org.gradle.api.Project
import org.gradle.api.provider.Property

class ObjectFactory {
    Project project

    def <T> Property<T> property(Class<T> type) {
        new Property<T>()
    }

    def <T> T newInstance(Class<T> type, Object... args) {
        def constructor = type.constructors.find { it.isAnnotationPresent(Inject) }
        def services = constructor.parameterTypes.drop(args.length).collect { it.isInstance(this) ? this : project }
        constructor.newInstance(*args, *services)
    }
}
