// Stand-in for Gradle's Directory.
package org.gradle.api.file

class Directory {
    File asFile

    Directory dir(String path) {
        new Directory(asFile: new File(asFile, path))
    }
}
