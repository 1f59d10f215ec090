/*
 * Describes a named PDF theme collection whose files come from a GitHub repository archive. The
 * constructor builds one archive description, hands it to a downloader, and derives the lazily
 * evaluated theme directory from the downloader's archive root plus a path inside the repository.
 * Callers configure the archive through either `from` overload and may narrow the location with
 * `setPathInRepo` before `themeDir` is queried. The nested factory lets a Gradle named-object
 * container create instances by name.
 */
package org.asciidoctor.gradle.model5.core.internal.pdfthemes

import groovy.transform.CompileStatic

import javax.inject.Inject

import org.asciidoctor.gradle.model5.core.pdfthemes.GithubThemeCollection
import org.gradle.api.Action
import org.gradle.api.NamedDomainObjectFactory
import org.gradle.api.Project
import org.gradle.api.file.Directory
import org.gradle.api.model.ObjectFactory
import org.gradle.api.provider.Property
import org.gradle.api.provider.Provider
import org.ysb33r.grolifant5.api.core.ClosureUtils
import org.ysb33r.grolifant5.api.core.ConfigCacheSafeOperations
import org.ysb33r.grolifant5.api.core.StringTools
import org.ysb33r.grolifant5.api.core.git.GitHubArchive
import org.ysb33r.grolifant5.api.core.git.GitRepoArchiveDownloader

@CompileStatic
class DefaultGithubThemeCollection implements GithubThemeCollection {

    final String name
    /**
     * Lazy provider: it resolves to the downloaded archive root, or to a subdirectory of it once a
     * path inside the repository is set.
     */
    final Provider<Directory> themeDir

    private final GitHubArchive archive
    private final GitRepoArchiveDownloader downloader
    private final Property<String> relativePath
    private final StringTools stringTools

    @Inject
    DefaultGithubThemeCollection(String name, Project tempProjectReference) {
        this.name = name
        this.stringTools = ConfigCacheSafeOperations.from(tempProjectReference).stringTools()
        this.archive = new GitHubArchive(tempProjectReference)
        this.downloader = tempProjectReference.objects.newInstance(GitRepoArchiveDownloader, archive)
        // The empty convention makes `themeDir` resolve to the archive root until `setPathInRepo`
        // is called.
        this.relativePath = tempProjectReference.objects.property(String).convention(StringTools.EMPTY)
        // Combines root and path only when queried. For example, root `R` with path `themes/pdf`
        // yields `R/themes/pdf`, and an empty path yields `R`.
        this.themeDir = ConfigCacheSafeOperations
            .from(tempProjectReference)
            .fsOperations()
            .provideDirectory(
                downloader.archiveRootProvider
            )
            .zip(
                relativePath,
                { dir, path ->
                    // An empty path in the repository means the archive root itself
                    path ? ((Directory) dir).dir((String) path) : (Directory) dir
                }
            )
    }

    @Override
    void setPathInRepo(Object pathInRepo) {
        stringTools.updateStringProperty(this.relativePath, pathInRepo)
    }

    @Override
    void from(Action<GitHubArchive> configurator) {
        // Mutates the same archive instance that was handed to the downloader in the constructor.
        configurator.execute(archive)
    }

    @Override
    void from(
        @DelegatesTo(GitHubArchive) Closure<?> configurator
    ) {
        ClosureUtils.configureItem(archive, configurator)
    }

    /**
     * Factory bean for {@link DefaultGithubThemeCollection}.
     */
    @CompileStatic
    static class Factory implements NamedDomainObjectFactory<GithubThemeCollection> {

        private final ObjectFactory objectFactory

        @Inject
        Factory(ObjectFactory objectFactory) {
            this.objectFactory = objectFactory
        }

        @Override
        GithubThemeCollection create(String name) {
            // Only the name is passed here. The `Project` constructor parameter is left for
            // Gradle's instantiation to supply through injection.
            objectFactory.newInstance(
                DefaultGithubThemeCollection,
                name
            )
        }
    }
}
