// Does Gradle's part. Arguments: name organisation repository branch pathInRepo
import org.asciidoctor.gradle.model5.core.internal.pdfthemes.DefaultGithubThemeCollection
import org.gradle.api.Project

// The current working directory becomes the project directory, and args[0] becomes the collection
// name.
def themes = new Project(projectDir: new File('').absoluteFile).objects
    .newInstance(DefaultGithubThemeCollection.Factory).create(args[0])
themes.from { organisation = args[1]; repository = args[2]; branch = args[3] }
themes.pathInRepo = args[4]
// Querying themeDir downloads and unpacks the archive, and the resulting directory is then printed
// and listed.
File dir = themes.themeDir.get().asFile
println dir
dir.eachFile { println it.name }
