#!/usr/bin/env python3
"""Flatten Android dependencies for Maven the way Gradle resolves them (highest version wins, library
families aligned) into <dependency> lines: <type>aar</type> where the artifact is an AAR, and every
transitive dependency excluded (the list is complete). Dev-time tool; the build does not run it.
Usage: python3 tools/flatten.py tools/android-deps.txt > target/deps.xml   (then paste into pom.xml)
Runs `mvn dependency:tree` (collection only, reads POMs) on a scratch pom in target/flatten until nothing changes."""
import os, pathlib, re, subprocess, sys
M2 = pathlib.Path(os.environ.get('M2REPO', os.path.expanduser('~/.m2/repository')))
WORK = pathlib.Path(os.environ.get('FLATDIR', 'target/flatten')).resolve()
# KMP roots that Gradle maps through module metadata and Maven cannot: name the JVM/Android artifact
SUBST = {'io.insert-koin:koin-core': 'io.insert-koin:koin-core-jvm',
         'io.insert-koin:koin-core-viewmodel': 'io.insert-koin:koin-core-viewmodel-android'}
# JetBrains' KMP mirrors of androidx (Android uses androidx itself) and the pre-2.0 common stdlib
DROP = re.compile(r'^(org\.jetbrains\.androidx\.|org\.jetbrains\.compose\.|org\.jetbrains\.kotlin:kotlin-stdlib-common$)')
# families that Gradle aligns through metadata constraints: one version each (the highest seen)
ALIGN = [('androidx.lifecycle', '^(?!lifecycle-extensions)'), ('androidx.activity', '.*'), ('androidx.fragment', '.*'), ('androidx.appcompat', '.*'),
         ('androidx.savedstate', '.*'), ('androidx.core', '^core(-ktx)?$'), ('androidx.datastore', '.*'), ('androidx.room', '.*'),
         ('androidx.databinding', '.*'), ('androidx.emoji2', '.*'), ('androidx.sqlite', '.*'), ('androidx.arch.core', '.*'),
         ('androidx.annotation', '^annotation(-jvm)?$'), ('androidx.collection', '.*'), ('org.jetbrains.kotlin', '^kotlin-stdlib'),
         ('org.jetbrains.kotlinx', '^kotlinx-coroutines'), ('org.jetbrains.kotlinx', '^kotlinx-serialization'),
         ('com.squareup.okio', '.*'), ('com.github.bumptech.glide', '.*'), ('co.touchlab', '.*')]
NODE = re.compile(r'([\w.\-]+):([\w.\-]+):(?:jar|aar|pom|bundle):([^:\s()]+):(?:compile|runtime|provided|test|system)'
                  r'(?:.*?version managed from ([^;)\s]+))?')

def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (1 if x in ('', 'jre', 'android') else -1, 0, x) for x in re.split(r'[.\-]', v)]

def packaging(ga, v):
    g, a = ga.split(':')
    pom = M2 / g.replace('.', '/') / a / v / f'{a}-{v}.pom'
    if not pom.exists():
        return None
    m = re.search(r'<packaging>([^<]+)</packaging>', pom.read_text(errors='ignore'))
    return m.group(1) if m else 'jar'

def dep(ga, v, t, extra=''):
    g, a = ga.split(':')
    return (f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
            f'{"<type>aar</type>" if t == "aar" else ""}{extra}</dependency>')

S = {}
for line in open(sys.argv[1]):
    if line.strip() and not line.startswith('#'):
        g, a, v = line.split()[0].split(':')
        S[f'{g}:{a}'] = v
WORK.mkdir(parents=True, exist_ok=True)
for it in range(40):
    managed = ''.join(dep(ga, v, 'jar') + dep(ga, v, 'aar') for ga, v in S.items())
    direct = ''.join(dep(ga, v, packaging(ga, v)) for ga, v in S.items())
    (WORK / 'pom.xml').write_text('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>flat</artifactId>'
        f'<version>1</version><dependencyManagement><dependencies>{managed}</dependencies></dependencyManagement>'
        f'<dependencies>{direct}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-q', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', '-Dverbose',
                        '-DoutputFile=tree.txt'], cwd=WORK, capture_output=True, text=True)
    if r.returncode == 0:
        nodes = (WORK / 'tree.txt').read_text()
    else:   # strict ranges ([1.2.3,1.2.3]) that disagree: take the candidates from the message
        m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', r.stdout)
        if not m:
            sys.exit(r.stdout[-3000:])
        nodes = '\n'.join(x + ':compile' for x in m.group(1).replace(' -> ', ', ').split(', '))
    changed = False
    for g, a, v, orig in NODE.findall(nodes):
        ga = SUBST.get(f'{g}:{a}', f'{g}:{a}')
        if DROP.match(ga):
            continue
        for cand in filter(None, (v, orig)):
            cand = cand.strip('[]()').split(',')[0]
            if ga not in S or vkey(cand) > vkey(S[ga]):
                print(f'{it}: {ga} {S.get(ga)} -> {cand}', file=sys.stderr)
                S[ga] = cand
                changed = True
    for g, rx in ALIGN:
        fam = [ga for ga in S if ga.split(':')[0] == g and re.match(rx, ga.split(':')[1])]
        top = max((S[ga] for ga in fam), key=vkey, default=None)
        for ga in fam:
            if S[ga] != top:
                print(f'{it}: align {ga} {S[ga]} -> {top}', file=sys.stderr)
                S[ga] = top
                changed = True
    unknown = [ga for ga in S if packaging(ga, S[ga]) is None]
    if not changed and not unknown:
        break
    if not changed and it > 3:
        sys.exit(f'no POM for {unknown}')
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
for ga, v in sorted(S.items()):
    p = packaging(ga, v)
    if p != 'pom':   # a KMP root published as pom: its -jvm/-android artifact is in the list
        print('    ' + dep(ga, v, p, EXCL))
