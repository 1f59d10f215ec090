// Stand-ins for Gradle's Action, NamedDomainObjectFactory and Project.
package org.gradle.api

import org.gradle.api.model.ObjectFactory

interface Action<T> {
    void execute(T item)
}

interface NamedDomainObjectFactory<T> {
    T create(String name)
}

class Project {
    File projectDir
    final ObjectFactory objects = new ObjectFactory(project: this)
}
