// Runs in generate-sources (gmavenplus). Prepares what an Android build would:
//  1. every AAR dependency is unpacked under target/aar; its classes.jar (and libs/*.jar) go on the class path;
//     the support-library AARs are jetified first;
//  2. Debian's aapt compiles src/main/res with the AARs' res into R classes and target/android/resources.ap_;
//  3. src/main/java and stubs/ are staged minus the files listed in build-excludes.txt, and the staged copies
//     replace the source roots (so neither compiler can pull a listed file back in).
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.*
import java.util.zip.ZipFile

def base = project.basedir
def out = new File(project.build.directory)
def aarRoot = new File(out, 'aar')
aarRoot.mkdirs()

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.addedToClasspath = true
aarHandler.language = 'java'

def JETIFY = ['rxbinding-support-v4', 'rxbinding-recyclerview-v7', 'library']

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(dest, e.name)
            if (e.directory) { f.mkdirs() } else {
                f.parentFile.mkdirs()
                f.withOutputStream { os -> os << z.getInputStream(e) }
            }
        }
    }
}

def jetify = { File aar, File target ->
    def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
    def companion = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null)
    def processor = companion.createProcessor3(config, false, false, true, false, false, (String) null)
    processor.transform2([new com.android.tools.build.jetifier.processor.FileMapping(aar, target)] as Set, true, false)
}

def resDirs = []
def packages = ['com.naver.vibe', 'com.naver.audio.aidj'] as LinkedHashSet
def extraJars = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dest = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
    if (!new File(dest, '.done').exists()) {
        dest.deleteDir()
        File src = a.file
        if (a.groupId.startsWith('com.jakewharton.rxbinding2') && a.artifactId in JETIFY
                || a.groupId == 'com.sothree.slidinguppanel') {
            src = new File(aarRoot, "${a.artifactId}-jetified.aar")
            jetify(a.file, src)
        }
        unzip(src, dest)
        // aapt v1 rejects format on android: attributes (constraintlayout 2.0.x)
        def values = new File(dest, 'res/values/values.xml')
        if (values.exists()) {
            values.text = values.text.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                    .replaceAll(/<attr format="[^"]*"\s+(name="android:)/, '<attr $1')
        }
        new File(dest, '.done').text = 'ok'
    }
    def classes = new File(dest, 'classes.jar')
    if (!classes.exists()) {
        // an AAR without code (resources only)
        def empty = new File(dest, 'empty.jar')
        if (!empty.exists()) {
            new java.util.jar.JarOutputStream(new FileOutputStream(empty)).close()
        }
        classes = empty
    }
    a.file = classes
    a.artifactHandler = aarHandler
    new File(dest, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
        def la = new DefaultArtifact(a.groupId, a.artifactId + '-' + lib.name.replace('.jar', ''), a.version,
                a.scope, 'jar', null, jarHandler)
        la.file = lib
        extraJars << la
    }
    def manifest = new File(dest, 'AndroidManifest.xml')
    if (a.scope != 'test' && manifest.exists()) {
        def res = new File(dest, 'res')
        if (res.exists() && res.list().length > 0) resDirs << res
        def m = manifest.text =~ /package="([^"]+)"/
        if (m.find()) packages << m.group(1)
    }
}
if (extraJars) {
    def resolved = new LinkedHashSet(project.@resolvedArtifacts ?: project.artifacts)
    resolved.addAll(extraJars)
    project.resolvedArtifacts = resolved
}

// 2. resources
def rDir = new File(out, 'generated-sources/r')
def apk = new File(out, 'android/resources.ap_')
apk.parentFile.mkdirs()
def manifestFile = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
if (manifestFile.exists() && appRes.exists()) {
    rDir.deleteDir()
    rDir.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifestFile.path, '-I', '/usr/share/android-framework-res/framework-res.apk',
               '-S', appRes.path]
    resDirs.each { cmd += ['-S', it.path] }
    cmd += ['-J', rDir.path, '-F', apk.path, '--extra-packages', packages.join(':')]
    def proc = cmd.execute()
    def err = new StringBuffer()
    proc.consumeProcessOutput(new StringBuffer(), err)
    if (proc.waitFor() != 0) {
        throw new RuntimeException("aapt failed:\n" + err)
    }
}

// 3. sources minus build-excludes.txt
def excludes = []
def exFile = new File(session.userProperties.getProperty('excludes.file') ?: new File(base, 'build-excludes.txt').path)
if (exFile.exists()) {
    exFile.eachLine { line ->
        def l = line.replaceAll(/\s+#.*$/, '').trim()
        if (l && !l.startsWith('#')) excludes << l
    }
}
def fs = FileSystems.default
def matchers = excludes.collect { pat ->
    def p = pat.endsWith('/') ? pat + '**' : pat
    fs.getPathMatcher('glob:' + p)
}
def staged = new File(out, 'staged-sources')
def roots = ['src/main/java', 'stubs']
def kept = []
roots.each { root ->
    def dir = new File(base, root)
    if (!dir.exists()) return
    dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!(f.name.endsWith('.java') || f.name.endsWith('.kt'))) return
        def rel = base.toPath().relativize(f.toPath()).toString()
        if (matchers.any { it.matches(fs.getPath(rel)) }) return
        kept << rel
    }
}
kept.sort()
def listFile = new File(out, 'staged-sources.list')
def newList = kept.join('\n')
if (!listFile.exists() || listFile.text != newList) {
    // the set of files changed: kotlinc never deletes stale output, so start the classes afresh
    new File(project.build.outputDirectory).deleteDir()
    staged.deleteDir()
}
def keptSet = kept as Set
kept.each { rel ->
    def from = new File(base, rel)
    def to = new File(staged, rel)
    if (!to.exists() || to.lastModified() != from.lastModified() || to.length() != from.length()) {
        to.parentFile.mkdirs()
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
    }
}
listFile.text = newList
project.compileSourceRoots.clear()
roots.each { root -> if (new File(staged, root).exists()) project.addCompileSourceRoot(new File(staged, root).path) }
if (rDir.exists()) project.addCompileSourceRoot(rDir.path)
log.info("staged ${kept.size()} source files (${excludes.size()} exclude patterns), ${resDirs.size()} library res dirs")
