#!/usr/bin/env python3
"""Gives the R classes that aapt made the android:lStar entry of ColorStateListItem, which
androidx.core reads (ColorStateListItem_android_lStar). Debian's framework-res (API 29) lacks the
attribute, so fix-aar-res.py drops it from the AARs' res; Robolectric's SDK 35 has it under the id
below. Usage: fix-r-lstar.py <generated R sources dir>"""
import os, re, sys

LSTAR = 0x01010647
array = re.compile(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)')
field = re.compile(r'public static final int (ColorStateListItem_\w+) = (\d+);')
for d, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        path = os.path.join(d, f)
        text = open(path, encoding='utf-8').read()
        m = array.search(text)
        if f != 'R.java' or not m or 'ColorStateListItem_android_lStar' in text:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        text = text[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + text[m.end(2):]
        text = field.sub(lambda g: 'public static final int %s = %d;' % (g.group(1), int(g.group(2)) + (int(g.group(2)) >= pos)), text)
        anchor = field.search(text)
        text = text[:anchor.start()] + 'public static final int ColorStateListItem_android_lStar = %d;\n        ' % pos + text[anchor.start():]
        open(path, 'w', encoding='utf-8').write(text)
