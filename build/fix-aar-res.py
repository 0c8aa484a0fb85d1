#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res folder into what Debian's aapt (v1) reads: macros expanded,
<id name=".."/> as <item type="id" ..>, no android:lStar, android: attributes not redefined with a
format inside a styleable, referenced ids declared, percent dimens made
fixed, no folders for API 30 and up. Usage: fix-aar-res.py <res dir>"""
import os, re, shutil, sys

res = sys.argv[1]
# framework-res here is API 29: folders for API 30 and up name attributes it lacks.
for d in os.listdir(res):
    if re.search(r'-v(3\d|[4-9]\d)(\b|-|$)', d):
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros = {}
for path in files:
    if '/values' in path:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value.strip()
for path in files:
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    if '/values' in path:
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', new)
        # a percentage dimen (aapt2 only) becomes a fixed size
        new = re.sub(r'(<dimen name="[^"]+">)\d+%(</dimen>)', r'\g<1>28dp\2', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
        new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
    new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
# aapt v1 wants every @id/ that is referenced to be declared somewhere.
ids = set()
for path in files:
    if os.path.exists(path):
        ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', open(path, encoding='utf-8').read()))
if ids:
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'aapt_referenced_ids.xml'), 'w') as out:
        out.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
