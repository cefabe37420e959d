#!/usr/bin/env python3
"""Android part of the Maven build (called by pom.xml in generate-sources).

Maven puts no AAR on a class path, and Debian's aapt (1) is the resource compiler here. This script:
 1. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs into target/test-classes);
 2. copies each AAR's res/, rewritten for aapt 1, and compiles src/main/AndroidManifest.xml, src/main/res,
    src/main/assets and the AAR res into one resource apk (target/lipin.ap_) against framework-res.apk;
 3. writes each AAR's R class (the symbols of its R.txt, valued from aapt's merged table) to target/generated-sources/r;
 4. checks that aapt gave the app's resources the ids of the given R.java;
 5. writes com/android/tools/test_config.properties for Robolectric.
Usage: android.py BASEDIR TARGETDIR MAIN_AARS_FILE TEST_AARS_FILE
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def read_paths(path):
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                tmp = os.path.join(dest, '.jar.tmp')
                with open(tmp, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(tmp) as j:
                    for entry in j.namelist():
                        if (entry.endswith('.class') and not entry.startswith('META-INF/')) or entry.endswith('.kotlin_module'):
                            j.extract(entry, dest)
                os.remove(tmp)


def rewrite_values(text):
    text = re.sub(r'<id\s+name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id\s+name=("[^"]*")\s*>\s*</id>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r'<attr \1', text)
    text = re.sub(r'<dimen\s+name=("[^"]*")>\s*(-?[\d.]+)%\s*</dimen>',
                  lambda m: '<item type="fraction" name=%s>%s%%</item>' % (m.group(1), m.group(2)), text)
    return text


def copy_res(aar, dest):
    """Copies the AAR's res/ to dest with the rewrites aapt 1 needs; returns (package, R.txt text)."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
        macros = {}
        for name in names:
            if name.startswith('res/values') and name.endswith('.xml'):
                for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', z.read(name).decode('utf-8')):
                    macros[m.group(1)] = m.group(2).strip()
        for name in names:
            if not name.startswith('res/') or name.endswith('/'):
                continue
            out = os.path.join(dest, name[4:])
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = z.read(name)
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                if name.startswith('res/values'):
                    text = rewrite_values(text)
                    text = re.sub(r'<macro\s+name="[^"]+">[^<]*</macro>', '', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                for key, value in macros.items():
                    text = text.replace('@macro/' + key, value)
                data = text.encode('utf-8')
            with open(out, 'wb') as f:
                f.write(data)
    return package, rtxt


def parse_symbols(text):
    """R.txt lines -> {(type, name): value string}."""
    table = {}
    for line in text.splitlines():
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)$', line.strip())
        if m:
            table[(m.group(2), m.group(3))] = m.group(4).strip()
    return table


def java_value(kind, value):
    if kind == 'int[]':
        return 'new int[] ' + value.replace('{', '{ ').replace('}', ' }')
    return value


def write_r(package, rtxt, merged, outdir):
    types = {}
    for line in rtxt.splitlines():
        m = re.match(r'(int\[\]|int) (\w+) (\w+) ', line.strip())
        if not m:
            continue
        kind, rtype, name = m.groups()
        value = merged.get((rtype, name))
        if value is None:
            continue
        types.setdefault(rtype, []).append('        public static %s %s = %s;' % (kind, name, java_value(kind, value)))
    path = os.path.join(outdir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for rtype, lines in types.items():
            f.write('    public static final class %s {\n%s\n    }\n' % (rtype, '\n'.join(lines)))
        f.write('}\n')


def check_app_ids(base, merged):
    """The given R.java keeps its ids: every id it names must be the one aapt gave."""
    rjava = open(os.path.join(base, 'src/main/java/com/valratia/lipin/R.java')).read()
    bad = []
    for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', rjava, re.S):
        rtype = cls.group(1)
        if rtype == 'styleable':
            continue
        for m in re.finditer(r'public static final int (\w+) = (\d+);', cls.group(2)):
            got = merged.get((rtype, m.group(1)))
            if got is None or int(got, 16) != int(m.group(2)):
                bad.append('%s/%s: R.java %s, aapt %s' % (rtype, m.group(1), hex(int(m.group(2))), got))
    return bad


def main():
    base, target, main_list, test_list = sys.argv[1:5]
    main_aars = read_paths(main_list)
    test_aars = [a for a in read_paths(test_list) if a not in main_aars]
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    for d in (classes, test_classes):
        os.makedirs(d, exist_ok=True)
    for aar in main_aars:
        unpack_classes(aar, classes)
    for aar in test_aars:
        unpack_classes(aar, test_classes)

    res_root = os.path.join(target, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    libs = []
    for aar in main_aars:
        dest = os.path.join(res_root, os.path.basename(aar)[:-4])
        package, rtxt = copy_res(aar, dest)
        libs.append((package, rtxt, dest))

    apk = os.path.join(target, 'lipin.ap_')
    gen = os.path.join(target, 'aapt-gen')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-crunch', '--min-sdk-version', '21',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(base, 'src/main/res')]
    for _, _, dest in libs:
        if os.path.isdir(dest):
            cmd += ['-S', dest]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-F', apk, '-J', gen, '--output-text-symbols', gen]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit('aapt failed')
    merged = parse_symbols(open(os.path.join(gen, 'R.txt')).read())

    rdir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    for package, rtxt, _ in libs:
        if rtxt and package != 'com.valratia.lipin':
            write_r(package, rtxt, merged, rdir)
    bad = check_app_ids(base, merged)
    if bad:
        sys.stderr.write('\n'.join(bad[:50]) + '\n')
        sys.exit('%d ids of R.java differ from the compiled resources' % len(bad))

    config = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.valratia.lipin\n'
                % (apk, os.path.join(base, 'src/main/AndroidManifest.xml')))


if __name__ == '__main__':
    main()
