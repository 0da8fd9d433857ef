// Runs inside Maven (gmavenplus, phase initialize), before aars.groovy.
// Builds target/included-src: a tree of symbolic links to every file of src/main/java that
// build/left-out.txt does not name, plus the library stand-ins of stubs/libs. kapt, kotlinc and
// javac compile that tree (pom.xml: app.src.dir). stubs/server (the stand-in server) is added as a
// test source root.
//
// build/left-out.txt: one glob a line, relative to src/main/java, reason after '#'. A glob names a
// file or a folder (a folder leaves out everything below it). Blank lines and '#' lines are skipped.
// A line '!glob' brings a file or folder back in from under a left-out folder (checked first).
import java.nio.file.*

def base = project.basedir.toPath()
def src = base.resolve('src/main/java')
def out = Paths.get(project.build.directory, 'included-src')
def fs = FileSystems.default
def matchers = []
def keepers = []
base.resolve('build/left-out.txt').toFile().eachLine('UTF-8') { line ->
    def glob = line.replaceFirst(/#.*/, '').trim()
    if (glob.startsWith('!')) keepers << [glob, fs.getPathMatcher('glob:' + glob.substring(1).replaceAll('/+$', ''))]
    else if (glob) matchers << [glob, fs.getPathMatcher('glob:' + glob.replaceAll('/+$', ''))]
}
def used = [] as Set
def leftOut = { Path rel ->
    for (Path p = rel; p != null; p = p.parent) {
        def k = keepers.find { it[1].matches(p) }
        if (k) { used << k[0]; return false }
    }
    for (Path p = rel; p != null; p = p.parent) {
        def m = matchers.find { it[1].matches(p) }
        if (m) { used << m[0]; return true }
    }
    false
}
if (Files.exists(out)) out.toFile().deleteDir()
int linked = 0, skipped = 0
def link = { Path root, boolean filter ->
    if (!Files.isDirectory(root)) return
    Files.walk(root).withCloseable { s ->
        s.filter { Files.isRegularFile(it) }.forEach { f ->
            def rel = root.relativize(f)
            if (filter && leftOut(rel)) { skipped++; return }
            def to = out.resolve(rel.toString())
            Files.createDirectories(to.parent)
            Files.createSymbolicLink(to, f.toAbsolutePath())
            linked++
        }
    }
}
link(src, true)
link(base.resolve('stubs/libs'), false)
project.addTestCompileSourceRoot(base.resolve('stubs/server').toString())
def unused = (matchers + keepers).collect { it[0] } - used
if (unused) log.warn("sources.groovy: left-out.txt globs that match nothing: ${unused}")
log.info("sources.groovy: ${linked} files in the build, ${skipped} left out")
