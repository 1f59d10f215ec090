// Stand-ins for grolifant's StringTools, ClosureUtils and ConfigCacheSafeOperations.
package org.ysb33r.grolifant5.api.core

import org.gradle.api.Project
import org.gradle.api.file.Directory
import org.gradle.api.provider.Property
import org.gradle.api.provider.Provider

class StringTools {
    static final String EMPTY = ''

    void updateStringProperty(Property<String> property, Object value) {
        property.set(value.toString())
    }
}

class ClosureUtils {
    static void configureItem(Object item, Closure<?> configurator) {
        item.with(configurator)
    }
}

class ConfigCacheSafeOperations {
    static ConfigCacheSafeOperations from(Project project) {
        new ConfigCacheSafeOperations()
    }

    StringTools stringTools() {
        new StringTools()
    }

    ConfigCacheSafeOperations fsOperations() {
        this
    }

    Provider<Directory> provideDirectory(Provider<File> file) {
        new Provider<Directory>(supplier: { new Directory(asFile: file.get()) })
    }
}
