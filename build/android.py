#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Takes the AARs that maven-dependency-plugin copied to target/deps and:
  1. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes
     (androidx.test:monitor, a test-scope AAR, into target/test-classes);
  2. copies each AAR's res/ into target/aar-res/, rewritten so that Debian's aapt (v1) reads it;
  3. runs aapt over src/main/res plus every library's res: target/generated-sources/r/.../R.java,
     target/R.txt and the resource APK target/resources.ap_;
  4. writes each library's R class from its own R.txt with the app's ids;
  5. writes com/android/tools/test_config.properties for Robolectric.
Skips all of it while nothing it reads has changed.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
DEPS = os.path.join(TARGET, "deps")
APP_PACKAGE = "com.renlerio.screenrecorder"
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src/main/res")
APP_ASSETS = os.path.join(BASE, "src/main/assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GEN = os.path.join(TARGET, "generated-sources/r")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
AAR_RES = os.path.join(TARGET, "aar-res")
AP = os.path.join(TARGET, "resources.ap_")
STAMP = os.path.join(TARGET, "android.stamp")


def inputs_digest():
    h = hashlib.sha1()
    files = sorted(glob.glob(os.path.join(DEPS, "*.aar")))
    for root in (APP_RES, APP_ASSETS):
        for d, _, names in os.walk(root):
            files += [os.path.join(d, n) for n in names]
    files += [MANIFEST, os.path.abspath(__file__)]
    for f in sorted(files):
        if os.path.exists(f):
            st = os.stat(f)
            h.update(f"{f}:{st.st_size}:{st.st_mtime_ns}\n".encode())
    return h.hexdigest()


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            # *.kotlin_module lists a library's Kotlin top-level functions (viewModels, bundleOf ...)
            if (n.endswith(".class") and not n.startswith("META-INF/versions/")) or n.endswith(".kotlin_module"):
                z.extract(n, dest)


# ---- resource rewrite for aapt v1 -------------------------------------------------------------

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def rewrite_values(text, macros):
    text = MACRO.sub("", text)
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r"<id(\s+name=)", r'<item type="id"\1', text)
    text = re.sub(r"</id>", "</item>", text)
    text = re.sub(r'<item\s+name="android:lStar"[^>]*>.*?</item>', "", text, flags=re.S)
    text = re.sub(r'<item\s+name="android:lStar"[^>]*/>', "", text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', "", text)

    def styleable(m):
        seen = set()
        out = []
        for a in re.finditer(r"<attr\b[^>]*?(?:/>|>.*?</attr>)|[^<]+|<[^>]*>", m.group(2), re.S):
            s = a.group(0)
            n = re.match(r'<attr\b[^>]*?\bname="([^"]+)"', s)
            if n:
                if n.group(1) in seen:
                    continue
                seen.add(n.group(1))
                if n.group(1).startswith("android:"):
                    s = re.sub(r'\s+format="[^"]*"', "", s)
            out.append(s)
        return m.group(1) + "".join(out) + m.group(3)

    text = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)
    text = re.sub(r'(<dimen\s+name="[^"]+"\s*>)\s*-?[0-9.]+%\s*(</dimen>)', r"\g<1>0dp\2", text)
    return text


def copy_res(src, dest, macros):
    for d, _, names in os.walk(src):
        rel = os.path.relpath(d, src)
        top = rel.split(os.sep)[0]
        v = re.search(r"-v(\d+)$", top)
        if v and int(v.group(1)) >= 31:
            continue
        for n in names:
            s = os.path.join(d, n)
            t = os.path.join(dest, rel, n)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if n.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                if top.startswith("values"):
                    text = rewrite_values(text, macros)
                else:
                    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                    if top.startswith("layout"):
                        text = text.replace('"@id/', '"@+id/')
                open(t, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, t)


# ---- R classes -----------------------------------------------------------------------------------

def read_symbols(path):
    """R.txt -> {(type, name): (javatype, value)} in file order."""
    out = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def lib_r(package, symbols, app):
    by_type = {}
    for (typ, name), (jtype, value) in symbols.items():
        key = (typ, name)
        if key not in app and name.replace("android_", "", 1) != name:
            key = (typ, name.replace("android_", "", 1))
        if key in app:
            value = app[key][1]
        elif jtype == "int":
            value = "0"
        else:
            value = "{ }"
        by_type.setdefault(typ, []).append(f"    public static {jtype} {name} = {value};")
    lines = [f"package {package};", "", "public final class R {"]
    for typ in sorted(by_type):
        lines += [f"  public static final class {typ} {{"] + by_type[typ] + ["  }"]
    lines.append("}")
    return "\n".join(lines) + "\n"


def main():
    aars = sorted(glob.glob(os.path.join(DEPS, "*.aar")))
    digest = inputs_digest()
    if os.path.exists(STAMP) and open(STAMP).read() == digest and os.path.exists(AP) \
            and os.path.isdir(os.path.join(CLASSES, "androidx")):
        return
    shutil.rmtree(AAR_RES, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    libs = []  # (package, res dir or None, R.txt or None)
    macros = {}
    opened = []
    for aar in aars:
        z = zipfile.ZipFile(aar)
        opened.append((aar, z))
        for n in z.namelist():
            if n.startswith("res/values") and n.endswith(".xml"):
                for m in MACRO.finditer(z.read(n).decode("utf-8")):
                    macros[m.group(1)] = m.group(2).strip()
    for aar, z in opened:
        name = os.path.basename(aar)[:-4]
        dest = TEST_CLASSES if name.startswith("monitor-") else CLASSES
        names = z.namelist()
        for n in names:
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                unpack_jar(z.read(n), dest)
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = None
        if any(n.startswith("res/") and not n.endswith("/") for n in names):
            tmp = os.path.join(TARGET, "aar-unpacked", name)
            shutil.rmtree(tmp, ignore_errors=True)
            for n in names:
                if n.startswith("res/"):
                    z.extract(n, tmp)
            res = os.path.join(AAR_RES, name)
            copy_res(os.path.join(tmp, "res"), res, macros)
        rtxt = None
        if "R.txt" in names:
            rtxt = os.path.join(TARGET, "aar-unpacked", name + ".R.txt")
            os.makedirs(os.path.dirname(rtxt), exist_ok=True)
            open(rtxt, "wb").write(z.read("R.txt"))
        libs.append((package, res, rtxt))

    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", GEN, "--output-text-symbols", TARGET, "-F", AP]
    app_res, nav = APP_RES, os.path.join(APP_RES, "navigation")
    if os.path.isdir(nav):
        # aapt v1 knows no "navigation" type: the graphs go in as xml (NavInflater reads them with
        # getXml) and R.navigation is added to the app's R below with the same ids.
        app_res = os.path.join(TARGET, "app-res")
        shutil.rmtree(app_res, ignore_errors=True)
        shutil.copytree(APP_RES, app_res, ignore=shutil.ignore_patterns("navigation"))
        shutil.copytree(nav, os.path.join(app_res, "xml"), dirs_exist_ok=True)
    if os.path.isdir(APP_RES):
        cmd += ["-S", app_res]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")

    if app_res != APP_RES:
        graphs = {n[:-4] for n in os.listdir(nav) if n.endswith(".xml")}
        r_java = os.path.join(GEN, *APP_PACKAGE.split("."), "R.java")
        text = open(r_java, encoding="utf-8").read()
        xml = re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S).group(1)
        ids = [l for l in xml.split("\n") if re.search(r"int (\w+)=", l) and re.search(r"int (\w+)=", l).group(1) in graphs]
        nav_class = "    public static final class navigation {\n" + "\n".join(ids) + "\n    }\n"
        text = text.replace("    public static final class xml {", nav_class + "    public static final class xml {", 1)
        open(r_java, "w", encoding="utf-8").write(text)
    app = read_symbols(os.path.join(TARGET, "R.txt"))
    merged = {}
    for package, _, rtxt in libs:
        if rtxt and package != APP_PACKAGE:
            merged.setdefault(package, {}).update(read_symbols(rtxt))
    for package, symbols in merged.items():
        path = os.path.join(GEN, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write(lib_r(package, symbols, app))

    tools = os.path.join(CLASSES, "com/android/tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={AP}\nandroid_merged_manifest={MANIFEST}\n"
                f"android_custom_package={APP_PACKAGE}\n")
    open(STAMP, "w").write(digest)


if __name__ == "__main__":
    main()
