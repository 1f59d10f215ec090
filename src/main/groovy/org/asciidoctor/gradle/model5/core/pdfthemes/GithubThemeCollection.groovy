/*
 * Declares a named theme collection whose directory comes lazily from a GitHub archive set up
 * through from, optionally narrowed to a path inside it.
 */
package org.asciidoctor.gradle.model5.core.pdfthemes

import org.gradle.api.Action
import org.gradle.api.file.Directory
import org.gradle.api.provider.Provider
import org.ysb33r.grolifant5.api.core.git.GitHubArchive

interface GithubThemeCollection {
    String getName()

    Provider<Directory> getThemeDir()

    void setPathInRepo(Object pathInRepo)

    void from(Action<GitHubArchive> configurator)

    void from(Closure<?> configurator)
}
