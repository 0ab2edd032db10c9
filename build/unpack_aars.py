#!/usr/bin/env python3
"""Unpacks the AARs that android-libs copied into target/aars: their classes (classes.jar and libs/*.jar)
into target/classes, their res folders into target/aar-res/<name>/res with the rewrites that Debian's
aapt 1 needs, and their package names into target/aar-res/packages.txt (libraries that have an R)."""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
aars, classes, res_root = (os.path.join(target, d) for d in ('aars', 'classes', 'aar-res'))
shutil.rmtree(res_root, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def unjar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or entry.endswith('module-info.class') or entry.startswith('META-INF/') \
                    and not entry.startswith('META-INF/services/') and not entry.endswith('.kotlin_module'):
                continue
            out = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(entry))


def rewrite(folder, text, macros):
    if folder.startswith('values'):
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                      lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
        text = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%)\s*</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    return text


packages = []
for aar in sorted(os.listdir(aars)):
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        names = z.namelist()
        for entry in names:
            if entry == 'classes.jar' or entry.startswith('libs/') and entry.endswith('.jar'):
                unjar(z.read(entry))
        if name.startswith('com.android.support.'):
            continue
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if 'R.txt' in names and z.read('R.txt').strip():
            packages.append(package)
        files = [e for e in names if e.startswith('res/') and not e.endswith('/')]
        macros = {}
        for entry in files:
            if entry.startswith('res/values') and entry.endswith('.xml'):
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', z.read(entry).decode('utf-8')):
                    macros[m.group(1)] = m.group(2).strip()
        for entry in files:
            folder = entry.split('/')[1]
            if re.search(r'-v3\d', folder):
                continue
            data = z.read(entry)
            if entry.endswith('.xml'):
                data = rewrite(folder, data.decode('utf-8'), macros).encode('utf-8')
            out = os.path.join(res_root, name, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(data)

with open(os.path.join(res_root, 'packages.txt'), 'w') as f:
    f.write('\n'.join(sorted(set(packages))) + '\n')
