#!/usr/bin/env python3
"""Pin the resource ids that the code holds as numbers (app/res/*.java, ads/resources/*.java).
usage: public-ids.py <src/main/java> <res dir>
Writes <res dir>/values/public.xml with a <public> line for each table entry whose resource the res dir
defines (aapt 1 rejects a pin of an undefined name), and values/ids.xml declaring every id of the tables."""
import os, re, sys
java, res = sys.argv[1], sys.argv[2]
# anim (AnimationIds, type 0x01) is left to aapt: aapt 1 requires type 0x01 to be attr ("First type is not attr!"),
# so the code reads animations through R.anim.
TABLES = {'color': ['app/res/ColorIds.java'],
          'dimen': ['app/res/DimenIds.java', 'ads/resources/DimensRes.java'],
          'drawable': ['app/res/DrawableResources.java', 'ads/resources/DrawableRes.java'],
          'font': ['app/res/FontResources.java'], 'layout': ['app/res/LayoutIds.java', 'ads/resources/LayoutRes.java'],
          'menu': ['app/res/MenuIds.java'], 'raw': ['app/res/RawIds.java'], 'xml': ['app/res/StringIds.java'],
          'string': ['app/res/StringResources.java', 'ads/resources/StringRes.java'],
          'style': ['app/res/StyleResources.java', 'ads/resources/StyleRes.java'],
          'id': ['app/res/ViewIds.java', 'ads/resources/IdRes.java']}
pins = {}
for typ, files in TABLES.items():
    for f in files:
        for name, val in re.findall(r'public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(os.path.join(java, f)).read()):
            v = int(val, 0)
            if v >> 24 == 0x7f:
                pins.setdefault(typ, {})[name.replace('_', '.') if typ == 'style' else name] = v
defined = {}
for d in os.listdir(res):
    typ = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        p = os.path.join(res, d, f)
        if typ != 'values':
            defined.setdefault(typ, set()).add(f.split('.')[0])
        if f.endswith('.xml'):
            s = open(p, encoding='utf-8').read()
            if typ == 'values':
                for tag, name in re.findall(r'<(string|color|dimen|style|drawable|item type="\w+")\s+name="([^"]+)"', s):
                    t = tag[11:-1] if tag.startswith('item') else tag
                    defined.setdefault(t, set()).add(name)
                for name, t in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', s):
                    defined.setdefault(t, set()).add(name)
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
with open(os.path.join(res, 'values', 'ids.xml'), 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(pins.get('id', {})):
        o.write(f'    <item type="id" name="{name}"/>\n')
    o.write('</resources>\n')
defined.setdefault('id', set()).update(pins.get('id', {}))
n = 0
with open(os.path.join(res, 'values', 'public.xml'), 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for typ in sorted(pins):
        for name, v in sorted(pins[typ].items(), key=lambda x: x[1]):
            if name in defined.get(typ, ()):
                o.write(f'    <public type="{typ}" name="{name}" id="0x{v:08x}"/>\n'); n += 1
    o.write('</resources>\n')
print(f'public.xml: {n} of {sum(map(len, pins.values()))} table ids pinned (the rest are not defined yet)')
