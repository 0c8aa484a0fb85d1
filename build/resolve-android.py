#!/usr/bin/env python3
"""Rewrites the block between <!-- ANDROID DEPENDENCIES --> markers of pom.xml.

AndroidX POMs are written for Gradle (hard ranges, aar artifacts reached through jar-typed edges,
Kotlin-multiplatform roots whose Android variant is `<name>-android`). This walks the POM graph of
the roots listed in build/android-roots.txt (group:artifact:version[:scope]), takes the highest
version of each module seen (or the one pinned in the roots file), maps multiplatform roots to their
-android variant, and writes every module as a direct dependency of its real packaging with all of
its transitive edges excluded, so that Maven resolves exactly that flat list.
Run it after changing build/android-roots.txt: python3 build/resolve-android.py
"""
import os, re, sys, urllib.request
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser('~/.m2/repository')
CENTRAL = 'https://repo1.maven.org/maven2'
GOOGLE_PREFIXES = ('androidx.', 'com.caverock', 'com.google.android.material', 'com.google.dagger:hilt-android',
                   'io.coil-kt', 'com.jakewharton.timber', 'com.auth0.android', 'com.google.accompanist',
                   'com.google.android.exoplayer', 'com.google.guava:listenablefuture')
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
_cache = {}


def pom(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    local = os.path.join(REPO, rel)
    data = None
    if os.path.exists(local):
        data = open(local, 'rb').read()
    else:
        try:
            data = urllib.request.urlopen(f'{CENTRAL}/{rel}', timeout=60).read()
            os.makedirs(os.path.dirname(local), exist_ok=True)
            open(local, 'wb').write(data)
        except Exception:
            data = None
    _cache[key] = ET.fromstring(data) if data else None
    return _cache[key]


def vkey(v):
    return [int(p) if p.isdigit() else p for p in re.split(r'[.\-]', v)]


def newer(a, b):
    try:
        return vkey(a) > vkey(b)
    except TypeError:
        return a > b


def clean(v):
    v = v.strip()
    if v.startswith('[') or v.startswith('('):
        v = v.strip('[]()').split(',')[0].strip()
    return v


def managed(g):
    return any((g + ':').startswith(p) or g.startswith(p) for p in GOOGLE_PREFIXES)


def main():
    roots, pins = [], {}
    for line in open(os.path.join(BASE, 'build/android-roots.txt')):
        line = line.split('#')[0].strip()
        if not line:
            continue
        parts = line.split(':')
        g, a, v = parts[:3]
        scope = parts[3] if len(parts) > 3 else 'compile'
        roots.append((g, a, v, scope))
        pins[(g, a)] = v
    chosen, scopes, packaging = {}, {}, {}
    queue = [(g, a, v, s) for g, a, v, s in roots]
    while queue:
        g, a, v, s = queue.pop()
        if not a.endswith(('-android', '-jvm')) and g.startswith('androidx.'):
            for suffix in ('-android', '-jvm'):
                if (g, a + suffix) in pins or (g, a + suffix) in chosen or pom(g, a + suffix, v) is not None:
                    a = a + suffix
                    break
        if (g, a) in pins:
            v = pins[(g, a)]
        prev = chosen.get((g, a))
        if prev is not None and not newer(v, prev) and not (scopes[(g, a)] == 'test' and s == 'compile'):
            continue
        if prev is not None and newer(prev, v):
            v = prev
        chosen[(g, a)] = v
        scopes[(g, a)] = 'compile' if s == 'compile' or scopes.get((g, a)) == 'compile' else 'test'
        p = pom(g, a, v)
        if p is None:
            print(f'missing POM {g}:{a}:{v}', file=sys.stderr)
            continue
        packaging[(g, a)] = (p.findtext('m:packaging', 'jar', NS) or 'jar').strip()
        for d in p.findall('m:dependencies/m:dependency', NS):
            dg, da = d.findtext('m:groupId', '', NS), d.findtext('m:artifactId', '', NS)
            dv, ds = d.findtext('m:version', '', NS), d.findtext('m:scope', 'compile', NS)
            if ds in ('test', 'provided', 'system') or d.findtext('m:optional', 'false', NS) == 'true':
                continue
            if not managed(dg) or not dv or '$' in dv:
                continue
            queue.append((dg, da, clean(dv), s))
    # A multiplatform root reached before its variant was known stays out beside that variant.
    for g, a in list(chosen):
        if (g, a + '-android') in chosen or (g, a + '-jvm') in chosen:
            del chosen[(g, a)]
    lines = []
    for (g, a), v in sorted(chosen.items()):
        pk = packaging.get((g, a), 'jar')
        if pk == 'pom':
            continue
        typ = '<type>aar</type>' if pk == 'aar' else ''
        scope = '<scope>test</scope>' if scopes[(g, a)] == 'test' else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     f'{typ}{scope}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                     f'</exclusion></exclusions></dependency>')
    path = os.path.join(BASE, 'pom.xml')
    text = open(path).read()
    start, end = '<!-- ANDROID DEPENDENCIES -->', '<!-- /ANDROID DEPENDENCIES -->'
    i, j = text.index(start) + len(start), text.index(end)
    text = text[:i] + '\n' + '\n'.join(lines) + '\n    ' + text[j:]
    open(path, 'w').write(text)
    print(f'{len(lines)} Android dependencies written')


if __name__ == '__main__':
    main()
