#!/usr/bin/env python3
"""Copies an AAR's res/ into a folder that Debian's aapt (API 29) can read: leaves out the
folders for platforms newer than 29, writes <id name> as <item type="id">, replaces the
aapt2-only <macro> references with their values, and drops the formats that libraries
give to android: attributes (aapt rejects a second definition of those); an android: attribute
newer than API 29 becomes an attribute of the app's own named android_X, so that the library's R
keeps the styleable index field (ColorStateListItem_android_lStar) that its code reads."""
import os, re, shutil, sys

src, dst, android_jar = sys.argv[1], sys.argv[2], sys.argv[3]
import subprocess
KNOWN = set(re.findall(r'android:attr/(\w+)', subprocess.run(['aapt', 'dump', 'resources', android_jar],
            capture_output=True, text=True).stdout))
ANY = 'reference|string|integer|boolean|color|float|dimension|fraction'
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
macros = {}
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith('.xml') and os.path.basename(root).startswith('values'):
            macros.update(MACRO.findall(open(os.path.join(root, f), encoding='utf-8').read()))
for d in sorted(os.listdir(src)):
    v = re.findall(r'-v(\d+)', d)
    if v and int(v[-1]) > 29:
        continue
    os.makedirs(os.path.join(dst, d), exist_ok=True)
    for f in os.listdir(os.path.join(src, d)):
        s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
        if not f.endswith('.xml'):
            shutil.copyfile(s, t)
            continue
        text = open(s, encoding='utf-8').read()
        text = MACRO.sub('', text)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if d.startswith('values'):  # attributes newer than API 29 are unknown to aapt
            text = re.sub(r'<attr name="android:(\w+)"[^>]*/>', lambda m: m.group(0) if m.group(1) in KNOWN else
                          f'<attr name="android_{m.group(1)}" format="{ANY}"/>', text)  # keeps the R field's name
            text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in KNOWN else '', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
        open(t, 'w', encoding='utf-8').write(text)
# aapt wants an id declared before a layout names it with @id/ (aapt2 does not)
ids = set()
for root, _, files in os.walk(dst):
    for f in files:
        if f.endswith('.xml') and not os.path.basename(root).startswith('values'):
            ids.update(re.findall(r'"@id/([\w.]+)"', open(os.path.join(root, f), encoding='utf-8').read()))
os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
with open(os.path.join(dst, 'values', 'aapt_ids.xml'), 'w') as out:
    out.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
