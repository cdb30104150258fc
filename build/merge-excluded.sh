#!/usr/bin/env bash
# git merge driver for build/excluded.txt: a file stays left out only where both sides leave it out.
# Set up once per clone: git config merge.excluded.driver 'bash build/merge-excluded.sh %O %A %B'
set -euo pipefail
head -1 "$2" > "$2.new"
comm -12 <(sed 1d "$2" | cut -f1 | sort -u) <(sed 1d "$3" | cut -f1 | sort -u) > "$2.keep"
sed 1d "$2" | awk -F'\t' 'NR==FNR {k[$1]; next} ($1 in k)' "$2.keep" - >> "$2.new"
mv "$2.new" "$2"; rm -f "$2.keep"
