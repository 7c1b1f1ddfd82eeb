// Puts each AAR dependency (transitively) on the compile and test class paths:
// unpacks it under ${buildDir}/aars/, points the artifact at its classes.jar and marks the
// type as one that goes on a class path. Writes aars/res-dirs.txt (res folder and package of
// each AAR) for build/aapt.sh.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import groovy.ant.AntBuilder
import groovy.xml.XmlSlurper

def buildDir = new File(project.build.directory)
def root = new File(buildDir, 'aars')
root.mkdirs()
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.extension = 'aar'
handler.language = 'java'
def lines = []
def ant = new AntBuilder()
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    File aar = a.file
    if (aar.name.endsWith('.jar')) return   // already done in this build
    def dir = new File(root, "${a.groupId}_${a.artifactId}_${a.version}")
    if (!dir.exists() || dir.lastModified() < aar.lastModified()) {
        ant.unzip(src: aar, dest: dir, overwrite: true)
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {   // an AAR without code: an empty jar keeps the class path valid
        ant.jar(destfile: classes, whenmanifestonly: 'create')
    }
    a.file = classes
    a.artifactHandler = handler
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? new XmlSlurper().parse(manifest).@package.text() : ''
    def res = new File(dir, 'res')
    if (pkg && res.isDirectory() && res.list().length > 0) lines << "${res.absolutePath} ${pkg}"
    else if (pkg) lines << "- ${pkg}"
}
new File(root, 'res-dirs.txt').text = lines.join('\n') + '\n'
