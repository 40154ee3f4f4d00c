#!/usr/bin/env python3
"""Run by the app module at generate-sources.

1. Lays out target/src: src/main/java less what exclusions.txt names (one path a line, file or folder, then
   '# reason'); the compilers read that tree.
2. Runs Debian's aapt over the app's res/ and every library AAR's res/ (a copy, with the few changes aapt v1
   needs) and the manifest merged with the libraries' ones, writing R.java for the app's packages and each AAR's
   package, the resource APK, and the test_config.properties through which Robolectric finds them.
"""
import os
import re
import shutil
import subprocess
import sys

root, target = sys.argv[1], sys.argv[2]
src = os.path.join(root, "src/main/java")
APP_PACKAGE = "com.syrinia.gamelauncher"
EXTRA_PACKAGES = ["com.syrinia.core", "com.syrinia.core_repo", "com.syrinia.resource", "com.syrinia.ui_floating",
                  "com.syrinia.core.ui.compose", "com.syrinia.core.compose.ui", "com.syrinia.widget"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def excluded_paths():
    out = []
    with open(os.path.join(root, "exclusions.txt")) as fh:
        for line in fh:
            path = line.split("#", 1)[0].strip()
            if path:
                out.append(path.rstrip("/"))
    return out


def lay_out_sources():
    excl = excluded_paths()
    files, dirs = set(), tuple(p + "/" for p in excl)
    files_excl = set(excl)
    dest = os.path.join(target, "src")
    wanted = set()
    for dirpath, _, names in os.walk(src):
        for n in names:
            rel = os.path.relpath(os.path.join(dirpath, n), root)
            if rel in files_excl or rel.startswith(dirs):
                continue
            wanted.add(os.path.relpath(os.path.join(dirpath, n), src))
    for dirpath, _, names in os.walk(dest):
        for n in names:
            rel = os.path.relpath(os.path.join(dirpath, n), dest)
            if rel not in wanted:
                os.remove(os.path.join(dirpath, n))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(dest, rel)
        st = os.stat(s)
        if os.path.exists(d):
            dt = os.stat(d)
            if dt.st_mtime == st.st_mtime and dt.st_size == st.st_size:
                continue
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copy2(s, d)


def aar_dirs():
    out = []
    for mod in ("android-libs", "android-test-libs"):
        base = os.path.join(root, "build", mod, "target", "aars")
        if os.path.isdir(base):
            out += [os.path.join(base, d) for d in sorted(os.listdir(base))]
    return out


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def copy_res(aar, dest):
    """Copies an AAR's res/ into dest with the changes Debian's aapt (v1, API 29) needs."""
    macros = {}
    for dirpath, _, names in os.walk(os.path.join(aar, "res")):
        for n in names:
            if n.endswith(".xml"):
                text = open(os.path.join(dirpath, n), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2)
    for dirpath, _, names in os.walk(os.path.join(aar, "res")):
        folder = os.path.basename(dirpath)
        q = re.search(r"-v(\d+)$", folder)
        if q and int(q.group(1)) >= 30:
            continue
        for n in names:
            s = os.path.join(dirpath, n)
            d = os.path.join(dest, os.path.relpath(s, os.path.join(aar, "res")))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not n.endswith(".xml"):
                shutil.copy2(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = "\n".join(l for l in text.split("\n") if "android:lStar" not in l)
            text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', "", text)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]*")', r'\1\2', text)
            text = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            if folder.startswith("layout"):
                text = re.sub(r'"@id/', '"@+id/', text)
            open(d, "w", encoding="utf-8").write(text)


ANDROID, TOOLS = "http://schemas.android.com/apk/res/android", "http://schemas.android.com/tools"
# The manifest placeholders the app's build gives: its id, and the scheme of AppAuth's redirect (YTAuthConst.URL_AUTH_REDIRECT).
PLACEHOLDERS = {"applicationId": APP_PACKAGE, "appAuthRedirectScheme": APP_PACKAGE}
MERGED = ("activity", "activity-alias", "provider", "service", "receiver", "meta-data")
# A library whose manifest stays out, and why: what it declares needs a library no registry here serves.
UNMERGED = {"com.google.firebase.firebase-iid": "its component registrar (eager in Firebase's default app) needs "
            "Google Play services' cloud messaging (com.google.android.gms.cloudmessaging), which is not served"}


def merged_manifest(gen):
    """The app's manifest with what its libraries' manifests (and the stand-ins' stubs/AndroidManifest.xml) declare
    in <application> merged in, as an Android build merges them: an element named as one already there adds the
    children it lacks (the app's tools:node="remove" drops one), placeholders filled, tools: attributes dropped."""
    import xml.etree.ElementTree as ET
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    name, node = "{%s}name" % ANDROID, "{%s}node" % TOOLS
    tree = ET.parse(os.path.join(root, "src/main/AndroidManifest.xml"))
    app = tree.getroot().find("application")
    removed = {e.get(name) for e in app.iter() if e.get(node) == "remove"}
    libs = [os.path.join(a, "AndroidManifest.xml") for a in aar_dirs() if os.path.basename(a) not in UNMERGED]
    libs.append(os.path.join(root, "stubs/AndroidManifest.xml"))
    for mf in filter(os.path.exists, libs):
        lib_app = ET.parse(mf).getroot().find("application")
        for el in ([] if lib_app is None else lib_app):
            if el.tag not in MERGED or el.get(name) in removed:
                continue
            same = next((e for e in app if e.tag == el.tag and e.get(name) == el.get(name)), None)
            if same is None:
                app.append(el)
                continue
            for child in el:
                if child.get(name) not in removed and all(c.get(name) != child.get(name) or c.tag != child.tag for c in same):
                    same.append(child)
    for parent in list(tree.getroot().iter()):
        for child in list(parent):
            if child.get(node) == "remove":
                parent.remove(child)
    for e in tree.getroot().iter():
        for k in [k for k in e.attrib if k.startswith("{%s}" % TOOLS)]:
            del e.attrib[k]
    out = ET.tostring(tree.getroot(), encoding="unicode")
    out = re.sub(r"\$\{(\w+)\}", lambda m: PLACEHOLDERS[m.group(1)], out)
    path = os.path.join(gen, "AndroidManifest.xml")
    open(path, "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n' + out)
    return path


def run_aapt():
    gen = os.path.join(target, "aapt")
    rdir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(rdir)
    res = os.path.join(root, "src/main/res")
    res_args, packages = (["-S", res] if os.path.isdir(res) else []), list(EXTRA_PACKAGES)
    for aar in aar_dirs():
        rtxt = os.path.join(aar, "R.txt")
        if not (os.path.isdir(os.path.join(aar, "res")) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0):
            continue
        pkg = manifest_package(os.path.join(aar, "AndroidManifest.xml"))
        if not pkg or pkg == APP_PACKAGE:
            continue
        dest = os.path.join(gen, "res", os.path.basename(aar))
        copy_res(aar, dest)
        os.makedirs(dest, exist_ok=True)
        res_args += ["-S", dest]
        if pkg not in packages:
            packages.append(pkg)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--min-sdk-version", "21",
           "--target-sdk-version", "34", "-M", merged_manifest(gen), *res_args, "-I", FRAMEWORK,
           "-J", rdir, "--extra-packages", ":".join(packages), "-F", apk]
    # The app's assets and those its libraries ship (threetenabp's time-zone data among them), merged as a build
    # of the app merges them; the app's own win.
    assets = os.path.join(gen, "assets")
    for src in [os.path.join(a, "assets") for a in aar_dirs()] + [os.path.join(root, "src/main/assets")]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    # androidx.core reads R.styleable.ColorStateListItem_android_lStar, an API 31 attribute that aapt v1 does not
    # know and that is dropped from its copy: point the field at the library's own lStar attribute.
    for dirpath, _, names in os.walk(rdir):
        for n in names:
            p = os.path.join(dirpath, n)
            text = open(p, encoding="utf-8").read()
            m = re.search(r"public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
            if m and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) + "\n        public static final int ColorStateListItem_android_lStar=" + m.group(1) + ";")
                open(p, "w", encoding="utf-8").write(text)
    tc = os.path.join(target, "generated-test-resources", "robolectric", "com", "android", "tools")
    os.makedirs(tc, exist_ok=True)
    with open(os.path.join(tc, "test_config.properties"), "w") as fh:
        fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                 % (os.path.join(gen, "AndroidManifest.xml"), apk, APP_PACKAGE))


# Both compilers rebuild everything each time: clear what an earlier build left, so that nothing that is now
# excluded can still be found as a class file.
for out in ("classes", "test-classes"):
    shutil.rmtree(os.path.join(target, out), ignore_errors=True)
lay_out_sources()
run_aapt()
