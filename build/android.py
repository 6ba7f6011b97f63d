#!/usr/bin/env python3
"""The Android steps that Maven has no plugin for here.

  android.py libs TARGET          unpack TARGET/deps (AARs and jars) into TARGET/classes; cleaned AAR res to TARGET/aar-res
  android.py sources TARGET       copy the source roots into TARGET/src, less the files build/left-out.txt names
  android.py aapt TARGET LIBS     R.java and the resource apk with Debian's aapt; Robolectric's test_config.properties
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SKIP = re.compile(r"(^|/)module-info\.class$|^META-INF/(MANIFEST\.MF|[^/]*\.(SF|RSA|DSA|EC))$")
NEW_QUALIFIER = re.compile(r"-v(\d+)(-|$)")


def extract(zf, dest):
    for name in zf.namelist():
        if name.endswith("/") or SKIP.search(name):
            continue
        path = os.path.join(dest, name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(zf.read(name))


def clean_values(text):
    """Rewrites what API 31+ resources use and the API 29 aapt can't read."""
    text = re.sub(r'<!--.*?-->|\s*<macro name="[^"]+">[^<]*</macro>', "", text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def styleable(m):
        seen, out = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', m.group(2), re.S):
            name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
            if name in seen:
                continue
            seen.add(name)
            a = attr.group(0)
            if name.startswith("android:"):
                a = re.sub(r'\s+format="[^"]*"', "", a)
            out.append(a)
        return m.group(1) + "\n".join(out) + m.group(3)

    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def clean_res(src, dest):
    macros, fractions = {}, set()
    for folder in os.listdir(src):
        for name in os.listdir(os.path.join(src, folder)) if folder.startswith("values") else []:
            text = open(os.path.join(src, folder, name)).read()
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
            fractions.update(re.findall(r'<dimen name="([^"]+)">[^<]*%</dimen>', text))
    for folder in sorted(os.listdir(src)):
        m = NEW_QUALIFIER.search(folder)
        if m and int(m.group(1)) >= 31:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            if name.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                while "@macro/" in text:
                    text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
                text = re.sub(r"@dimen/(\w+)", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), text)
                if folder.startswith("values"):
                    text = clean_values(text)
                else:
                    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                    if folder.startswith("layout"):
                        text = text.replace('"@id/', '"@+id/')
                open(os.path.join(dest, folder, name), "w", encoding="utf-8").write(text)
            else:
                shutil.copy(path, os.path.join(dest, folder, name))


def libs(target):
    classes, res = os.path.join(target, "classes"), os.path.join(target, "aar-res")
    shutil.rmtree(res, ignore_errors=True)
    deps = os.path.join(target, "deps")
    for name in sorted(os.listdir(deps)):
        path = os.path.join(deps, name)
        with zipfile.ZipFile(path) as zf:
            if not name.endswith(".aar"):
                extract(zf, classes)
                continue
            for inner in zf.namelist():
                if inner == "classes.jar" or re.match(r"libs/[^/]+\.jar$", inner):
                    tmp = os.path.join(target, "inner.jar")
                    open(tmp, "wb").write(zf.read(inner))
                    with zipfile.ZipFile(tmp) as jar:
                        extract(jar, classes)
                    os.remove(tmp)
            if any(n.startswith("res/") and not n.endswith("/") for n in zf.namelist()):
                raw = os.path.join(target, "aar-raw", name[:-4])
                shutil.rmtree(raw, ignore_errors=True)
                extract(zf, raw)
                clean_res(os.path.join(raw, "res"), os.path.join(res, name[:-4]))
                package = re.search(r'package="([^"]+)"', open(os.path.join(raw, "AndroidManifest.xml")).read())
                open(os.path.join(res, name[:-4] + ".package"), "w").write(package.group(1))


def sources(target):
    left_out = set()
    for line in open(os.path.join(ROOT, "build", "left-out.txt")):
        line = line.split("#")[0].strip()
        if line:
            left_out.add(line)
    dest = os.path.join(target, "src")
    shutil.rmtree(dest, ignore_errors=True)
    for root in ("src/main/java", "stubs/android/src/main/java"):
        top = os.path.join(ROOT, root)
        for folder, _, files in os.walk(top):
            for name in files:
                rel = os.path.relpath(os.path.join(folder, name), top)
                if rel in left_out or any(rel.startswith(p) for p in left_out if p.endswith("/")):
                    continue
                os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                shutil.copy(os.path.join(folder, name), os.path.join(dest, rel))


def aapt(target, libs_target):
    res_root = os.path.join(libs_target, "aar-res")
    lib_res, packages = [], []
    for name in sorted(os.listdir(res_root)):
        if name.endswith(".package"):
            package = open(os.path.join(res_root, name)).read().strip()
            if package != "com.google.android.play.corecommon" and package not in packages:
                packages.append(package)
        else:
            lib_res += ["-S", os.path.join(res_root, name)]
    gen, assets = os.path.join(target, "generated-sources", "r"), os.path.join(target, "assets")
    os.makedirs(gen, exist_ok=True)
    os.makedirs(assets, exist_ok=True)
    manifest, apk = os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), os.path.join(target, "smtpm.ap_")
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
                    "-S", os.path.join(ROOT, "src", "main", "res")] + lib_res +
                   ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen, "-F", apk, "-A", assets,
                    "--extra-packages", ":".join(packages), "--min-sdk-version", "21", "--target-sdk-version", "35"],
                   check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n"
                "android_custom_package=com.evdenia.smtpm\n" % (manifest, apk, assets))


if __name__ == "__main__":
    {"libs": libs, "sources": sources, "aapt": aapt}[sys.argv[1]](*sys.argv[2:])
