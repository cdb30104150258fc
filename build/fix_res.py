"""Rewrites, in a copy of the libraries' res, the XML forms that Debian's aapt (aapt1) rejects:
android:lStar (newer than its framework), <id/> and <macro/> tags, repeated attrs in a styleable and forward @id references, percent dimens; qualifiers past API 29 are dropped."""
import os, re, sys
root = sys.argv[1]
files = [os.path.join(dp, f) for dp, dn, fn in os.walk(root) for f in fn if f.endswith('.xml')]
text = {p: open(p, encoding='utf-8').read() for p in files}
macros = {}
for p, s in text.items():
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
        macros[m.group(1)] = m.group(2).strip()
def styleable(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="(android:[^"]+)"\s*/>', line)
        if a:
            if a.group(1) in seen: continue
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)
for p, s in text.items():
    if re.search(r'-v(3\d|[4-9]\d)\b', os.path.dirname(p)):  # newer than Debian's framework (API 29)
        os.remove(p); continue
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
    t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
    t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
    if '/layout' in p:  # forward references
        t = t.replace('"@id/', '"@+id/')
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', t)
    for _ in range(3):
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, t, flags=re.S)
    if t != s: open(p, 'w', encoding='utf-8').write(t)
