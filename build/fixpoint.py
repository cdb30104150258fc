#!/usr/bin/env python3
"""Maintains build/excluded.txt: `python3 build/fixpoint.py [FILE ...]` first takes the named first-commit
files (paths under src/main/java, or a part list) off the list, then compiles and leaves out every
first-commit file with an error (recording its first error), until the build compiles.
Errors in files added since the first commit are printed and stop it: those are to be mended."""
import re, subprocess, sys, os
root = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
os.chdir(root)
SRC = root + '/target/src-app/'
first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
FIRST = {p[len('src/main/java/'):] for p in subprocess.run(['git', 'ls-tree', '-r', '--name-only', first],
         capture_output=True, text=True).stdout.split() if p.startswith('src/main/java/')}
def load():
    d = {}
    for l in open('build/excluded.txt'):
        if l.strip() and not l.startswith('#'):
            p, _, r = l.rstrip('\n').partition('\t'); d[p] = r
    return d
def save(d):
    with open('build/excluded.txt', 'w') as f:
        f.write('# First-commit files (under src/main/java) left out of the build, each with the first error that keeps it out.\n')
        for p in sorted(d): f.write(f'{p}\t{d[p]}\n')
d = load()
for a in sys.argv[1:]:
    names = [l.strip() for l in open(a)] if a.endswith('.txt') else [a]
    for n in names:
        n = n.removeprefix('src/main/java/')
        for p in list(d):
            if p == n or p.endswith('/' + n): del d[p]
save(d)
for it in range(40):
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('target/fixpoint-last.log', 'w').write(out)
    errs = {}
    for m in re.finditer(r'^\[ERROR\] (?:file://)?(' + re.escape(SRC) + r'\S+?\.(?:kt|java)):\[?(\d+)(?:[:,](\d+))?\]?:?\s*(?:error: )?(.*)$(?:(?:\n(?!\[ERROR\] /).*){0,5}?\n(?:\[ERROR\])?\s+symbol:\s+(.*))?', out, re.M):
        errs.setdefault(m.group(1)[len(SRC):], f'{m.group(2)}: ' + (m.group(4).strip() + (': ' + m.group(5).strip() if m.group(5) else ''))[:200])
    for m in re.finditer(r'While analysing (' + re.escape(SRC) + r'\S+?\.kt):(\d+):(\d+): (.*)', out):
        errs.setdefault(m.group(1)[len(SRC):], 'compiler exception: ' + m.group(4).strip()[:150])
    for m in re.finditer(r'error: (\w+ProcessingStep was unable to process [^\n]*)\n(?:.*\n){0,4}?.*element \(CLASS\): ([\w.]+)', out):
        base = m.group(2).replace('.', '/')
        cand = [p for p in sorted(FIRST) if re.fullmatch(re.escape(base) + r'(\.\d+)?\.(java|kt)', p) and os.path.exists(SRC + p)]
        bad = re.search(r"because '(\w+)'", m.group(1))
        for p in cand:
            if len(cand) == 1 or not bad or bad.group(1) in open(SRC + p).read():
                errs.setdefault(p, 'kapt: ' + m.group(1)[:150]); break
    STUB = root + '/target/kaptStubs/compile/'
    for m in re.finditer(r'^\[ERROR\] ' + re.escape(STUB) + r'(\S+?)\.java:(\d+): error: (.*)((?:\n.*){0,3})', out, re.M):
        if 'Hilt_' in m.group(4) and 'symbol' in m.group(4): continue
        for p in (m.group(1) + '.kt', m.group(1).removesuffix('Kt') + '.kt'):
            if p in FIRST: errs.setdefault(p, 'kapt stub: ' + m.group(3)[:150]); break
    d = load()
    new = {p: e for p, e in errs.items() if p in FIRST and p not in d}
    other = [l for l in out.splitlines() if l.startswith('[ERROR]') and not any(p in l for p in new)]
    print(f'iteration {it}: rc={r.returncode} files with errors {len(errs)}, newly left out {len(new)}, left out {len(d) + len(new)}', flush=True)
    if r.returncode == 0: break
    if not new:
        print('errors outside first-commit files (mend them; full log in target/fixpoint-last.log):')
        print('\n'.join(other[:60])); sys.exit(1)
    d.update(new); save(d)
print(f'first-commit files compiled: {len(FIRST - set(load()))} of {len(FIRST)}')
