#!/usr/bin/env bash
# git merge driver for build/excluded.txt, as a three-way merge of sets: a file is left out where both
# sides leave it out, or where one side newly left it out. The first error recorded is the side that changed it
# (the current side's when both did).
# Set up once per clone: git config merge.excluded.driver 'bash build/merge-excluded.sh %O %A %B'
set -euo pipefail
python3 - "$1" "$2" "$3" <<'PY'
import sys
def rows(p):
    d = {}
    for l in open(p, encoding='utf-8'):
        if l.strip() and not l.startswith('#'):
            d[l.split('\t', 1)[0]] = l
    return d
o, a, b = (rows(p) for p in sys.argv[1:])
keep = {k for k in a if k in b or k not in o} | {k for k in b if k not in o}
head = open(sys.argv[2], encoding='utf-8').readline()
with open(sys.argv[2], 'w', encoding='utf-8') as f:
    f.write(head)
    for k in sorted(keep): f.write(b[k] if k in b and a.get(k, o.get(k)) == o.get(k) else a.get(k) or b[k])
PY
