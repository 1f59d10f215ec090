/*
 * Checks the theme collection against a local zip shaped like a GitHub branch archive, which
 * github.base.uri makes the download source. JUnit creates a new instance per test, so each test
 * gets its own temp folder holding r-main/themes/a.yml and b.yml, zipped as o/r/archive/main.zip.
 */
package org.asciidoctor.gradle.model5.core.internal.pdfthemes

import groovy.ant.AntBuilder
import org.gradle.api.Action
import org.gradle.api.Project
import org.junit.Test

class DefaultGithubThemeCollectionTest {
    File dir = File.createTempDir()
    def themes = new Project(projectDir: dir).objects.newInstance(DefaultGithubThemeCollection.Factory).create('pdf')

    DefaultGithubThemeCollectionTest() {
        new File(dir, 'r-main/themes').mkdirs()
        ['a', 'b'].each { new File(dir, "r-main/themes/${it}.yml").text = it }
        new AntBuilder().zip(destfile: "${dir}/o/r/archive/main.zip", basedir: dir)
        System.setProperty('github.base.uri', "file:${dir}")
    }

    @Test
    void closureSetsArchiveUnpackedWhenQueried() {
        themes.from { organisation = 'o'; repository = 'r'; branch = 'main' }
        // Since no build folder exists yet, setting the archive alone has downloaded nothing.
        assert themes.name == 'pdf' && !new File(dir, 'build').exists()
        assert themes.themeDir.get().asFile.list() == ['themes']
    }

    @Test
    void actionSetsArchiveAndPathInRepoNarrowsIt() {
        themes.from({ it.organisation = 'o'; it.repository = 'r'; it.branch = 'main' } as Action)
        themes.pathInRepo = 'themes'
        assert themes.themeDir.get().asFile.list().sort() == ['a.yml', 'b.yml']
    }
}
