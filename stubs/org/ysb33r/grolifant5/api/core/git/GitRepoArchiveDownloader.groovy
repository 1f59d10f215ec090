// Stand-ins for grolifant's GitHubArchive and GitRepoArchiveDownloader, which unpacks
// BASE/organisation/repository/archive/branch.zip when queried; BASE: system property github.base.uri.
package org.ysb33r.grolifant5.api.core.git

import groovy.ant.AntBuilder
import javax.inject.Inject
import org.gradle.api.Project
import org.gradle.api.provider.Provider

class GitHubArchive {
    String organisation
    String repository
    String branch

    GitHubArchive(Project project) {
    }
}

class GitRepoArchiveDownloader {
    GitHubArchive archive
    Project project

    @Inject
    GitRepoArchiveDownloader(GitHubArchive archive, Project project) {
        this.archive = archive
        this.project = project
    }

    Provider<File> getArchiveRootProvider() {
        new Provider<File>(supplier: {
            String path = "${archive.organisation}/${archive.repository}/archive/${archive.branch}"
            File target = new File(project.projectDir, "build/${path}")
            File zip = new File("${target}.zip")
            target.mkdirs()
            zip.bytes = new URL("${System.getProperty('github.base.uri', 'https://github.com')}/${path}.zip").bytes
            new AntBuilder().unzip(src: zip, dest: target)
            target.listFiles()[0] // its one top folder
        })
    }
}
