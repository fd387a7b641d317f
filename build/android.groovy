// Run by gmavenplus-plugin (goal execute) in phase generate-sources.
// Bound by gmavenplus: project (MavenProject), log, session.
//
// 1. every resolved dependency of type aar: unpack it under target/aar/, normalise its res for
//    aapt 1, and swap the artifact's file for its classes.jar with a handler that is
//    "added to class path" -> javac, kotlinc and surefire see it like any jar.
// 2. aapt 1: R.java (app + every library package, final ids: the code switches on R.id) and
//    target/resources.ap_
// 3. Robolectric: target/test-classes/com/android/tools/test_config.properties
// 4. source subset: compile-excludes.txt (globs relative to src/main/java) -> properties
//    app.kotlin.sources (chosen files of src/main/java, plus stubs/) and app.javac.excludes
import groovy.io.FileType
import java.nio.file.FileSystems
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def t0 = System.currentTimeMillis()
File base = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
File genR = new File(target, 'generated-sources/r')
def props = project.properties
String aapt = props.getProperty('aapt.executable', 'aapt')
String frameworkRes = props.getProperty('aapt.framework.res', '/usr/share/android-framework-res/framework-res.apk')
int maxApi = props.getProperty('aapt.framework.api', '29') as int
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File appRes = new File(base, 'src/main/res')
File appAssets = new File(base, 'src/main/assets')
File srcRoot = new File(base, 'src/main/java')
File stubsRoot = new File(base, 'stubs')

if (!new File(frameworkRes).isFile()) {
    throw new IllegalStateException("Missing " + frameworkRes + ": run apt-get install -y aapt android-framework-res")
}

// ---------- res normalisation: aapt2-era library res -> something aapt 1 (Android 10) links ----------
def normaliseRes = { File res ->
    if (!res.isDirectory()) return
    // resources for API levels newer than framework-res (e.g. color-v31 using android:lStar) cannot link
    res.listFiles().each { File d ->
        def m = d.name =~ /-v(\d+)(?=-|$)/
        if (m.find() && (m.group(1) as int) > maxApi) d.deleteDir()
    }
    def xmls = []
    res.eachFileRecurse(FileType.FILES) { if (it.name.endsWith('.xml')) xmls << it }
    Map macros = [:]
    xmls.each { File f ->
        def t = f.getText('UTF-8')
        if (t.contains('<macro ')) (t =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
    }
    xmls.each { File f ->
        String t = f.getText('UTF-8'); String o = t
        if (!macros.isEmpty()) {
            t = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
            t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
        }
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')                 // <id> is aapt2-only
        t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')             // re-declared framework attr
        t = t.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
        t = t.replaceAll(/"@id\//, '"@+id/')                                                           // forward refs to ids
        t = t.replaceAll(/\s*<attr name="android:lStar"\s*\/>/, '')                                    // API 31 attr
        t = t.replaceAll(/\s+android:lStar="[^"]*"/, '')
        t = t.replaceAll(/<dimen name="([^"]+)">(-?[0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
        if (t != o) f.write(t, 'UTF-8')
    }
}

// ---------- 1. AARs ----------
def handler = new DefaultArtifactHandler('aar')
handler.setExtension('jar')
handler.setLanguage('java')
handler.setAddedToClasspath(true)

List<File> libRes = []
Set<String> libPackages = new LinkedHashSet<>()
int nAar = 0
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null) return
    nAar++
    File aarFile = a.file
    File dir = new File(aarRoot, a.groupId + '-' + a.artifactId + '-' + a.baseVersion)
    File stamp = new File(dir, '.unpacked')
    if (!stamp.isFile() || stamp.lastModified() < aarFile.lastModified() || stamp.text != aarFile.path) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(aarFile).withCloseable { zf ->
            zf.entries().each { e ->
                File out = new File(dir, e.name)
                if (!out.canonicalPath.startsWith(dir.canonicalPath)) return
                if (e.isDirectory()) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { os -> os << ins } }
            }
        }
        normaliseRes(new File(dir, 'res'))
        stamp.text = aarFile.path
    }
    File classes = new File(dir, 'classes.jar')
    if (classes.isFile()) {
        a.setFile(classes)
        a.setArtifactHandler(handler)
    }
    File libs = new File(dir, 'libs')
    if (libs.isDirectory() && libs.list().length > 0) {
        log.warn("AAR " + a + " has libs/*.jar, not put on the class path: " + libs.list().join(', '))
    }
    if (a.scope != 'test') {
        File res = new File(dir, 'res')
        if (res.isDirectory()) libRes << res
        File rtxt = new File(dir, 'R.txt')
        File man = new File(dir, 'AndroidManifest.xml')
        if (rtxt.isFile() && rtxt.length() > 0 && man.isFile()) {
            def m = man.getText('UTF-8') =~ /package="([^"]+)"/
            if (m.find()) libPackages << m.group(1)
        }
    }
}

// ---------- 2. aapt ----------
String appPackage = (manifest.getText('UTF-8') =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
libPackages.remove(appPackage)
genR.deleteDir(); genR.mkdirs()
File apk = new File(target, 'resources.ap_')
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
                    '-M', manifest.path, '-I', frameworkRes, '-J', genR.path, '-F', apk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]          // first -S wins: app overrides libraries
libRes.each { cmd += ['-S', it.path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
if (!libPackages.isEmpty()) cmd += ['--extra-packages', libPackages.join(':')]
def proc = cmd.execute()
def sout = new StringBuilder(), serr = new StringBuilder()
proc.waitForProcessOutput(sout, serr)
if (proc.exitValue() != 0) {
    log.error(serr.toString())
    throw new IllegalStateException("aapt failed (exit " + proc.exitValue() + "): " + cmd.join(' '))
}
if (serr.toString().trim()) log.debug(serr.toString())
project.addCompileSourceRoot(genR.path)

// Library code may use R.styleable.X_android_A for a framework attr that API-29 framework-res lacks
// (core >= 1.7: ColorStateListItem_android_lStar). The attr was dropped above; alias the index to the
// library's own attr of the same name (X_A) when there is one, so the class links and reads "no value".
int aliases = 0
libRes.each { File res ->
    File dir = res.parentFile
    File rtxt = new File(dir, 'R.txt'); File man = new File(dir, 'AndroidManifest.xml')
    if (!rtxt.isFile() || !man.isFile()) return
    def m = man.getText('UTF-8') =~ /package="([^"]+)"/
    if (!m.find()) return
    File rj = new File(genR, m.group(1).replace('.', '/') + '/R.java')
    if (!rj.isFile()) return
    String src = rj.getText('UTF-8')
    Map<String, String> fields = [:]
    (src =~ /public static (?:final )?int (\w+)\s*=\s*(\w+);/).each { all, n, v -> fields[n] = v }
    List<String> add = []
    rtxt.eachLine('UTF-8') { line ->
        def mm = line =~ /^int styleable (\w+)_android_(\w+) \d+$/
        if (!mm.find()) return
        String want = mm.group(1) + '_android_' + mm.group(2), alt = mm.group(1) + '_' + mm.group(2)
        if (!fields.containsKey(want) && fields.containsKey(alt)) add << ('        public static final int ' + want + '=' + fields[alt] + ';')
    }
    if (!add.isEmpty()) {
        aliases += add.size()
        rj.write(src.replaceFirst(/(public static final class styleable \{)/, '$1\n' + add.join('\n')), 'UTF-8')
    }
}
if (aliases > 0) log.info("android.groovy: " + aliases + " styleable alias(es) for framework attrs missing from framework-res")

// ---------- 3. Robolectric build-system properties ----------
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p.setProperty('android_resource_apk', apk.absolutePath)
p.setProperty('android_merged_manifest', manifest.absolutePath)
p.setProperty('android_custom_package', appPackage)
if (appAssets.isDirectory()) p.setProperty('android_merged_assets', appAssets.absolutePath)
cfg.withWriter('UTF-8') { w -> p.store(w, 'generated by build/android.groovy') }

// ---------- 4. source subset ----------
def readPatterns = { String name ->
    File f = new File(base, name)
    f.isFile() ? f.readLines('UTF-8')*.trim().findAll { it && !it.startsWith('#') } : []
}
def fs = FileSystems.getDefault()
def exc = readPatterns('compile-excludes.txt').collect { fs.getPathMatcher('glob:' + it) }
List<File> all = []
if (srcRoot.isDirectory()) srcRoot.eachFileRecurse(FileType.FILES) { if (it.name ==~ /.*\.(java|kt)/) all << it }
def rel = { File f -> srcRoot.toPath().relativize(f.toPath()) }
List<File> chosen = all.findAll { f -> def r = rel(f); !exc.any { it.matches(r) } }
List<File> left = all - chosen
// kotlin-maven-plugin always adds project.compileSourceRoots to its sourceDirs, so src/main/java must
// leave that list; javac gets src/main/java back through its own <compileSourceRoots> + <excludes>.
project.compileSourceRoots.remove(srcRoot.path)
project.compileSourceRoots.remove(srcRoot.absolutePath)
List<String> kotlinSources = chosen*.path
if (stubsRoot.isDirectory()) kotlinSources << stubsRoot.path
props.setProperty('app.kotlin.sources', (kotlinSources.isEmpty() ? [genR.path] : kotlinSources).join(','))
props.setProperty('app.javac.excludes', left.isEmpty() ? '**/nothing-is-excluded/**' : left.collect { rel(it).toString() }.join(','))

log.info(String.format("android.groovy: %d AARs on class path, %d res dirs, %d R packages, %d of %d sources chosen (%d left out), %d ms",
        nAar, libRes.size(), libPackages.size() + 1, chosen.size(), all.size(), left.size(), System.currentTimeMillis() - t0))
left.each { log.debug("  left out: " + rel(it)) }
// the compile class path, for running kotlinc or javac by hand on a few files
new File(target, 'compile-classpath.txt').text = project.compileClasspathElements.join(File.pathSeparator)
