#!/usr/bin/env python3
"""Recomputes the "not compiling yet" section of build-excludes.txt: compiles, adds every source file that
the compilers report errors in, and repeats until the build compiles. Hand-written entries above the section
stay. Usage: python3 tools/excludes.py [--keep] [--file F] [maven args...]
  --keep  start from the current section instead of an empty one (faster; never brings a file back).
  --file  work on a copy (F) instead of build-excludes.txt; the build reads it through -Dexcludes.file=F."""
import re
import subprocess
import sys

MARK = '# --- not compiling yet (written by tools/excludes.py; parts take their files off as they mend them) ---'
ERR = re.compile(r'^\[ERROR\] (?:file://)?\S*?/staged-sources/(\S+?\.(?:java|kt))[:\[]')


LIST = 'build-excludes.txt'


def read():
    text = open(LIST).read()
    head, _, auto = text.partition(MARK)
    return head.rstrip('\n') + '\n', [l for l in auto.splitlines() if l.strip()]


def write(head, auto):
    with open(LIST, 'w') as f:
        f.write(head + '\n' + MARK + '\n' + ''.join(p + '\n' for p in sorted(set(auto))))


def main(args):
    global LIST
    keep = '--keep' in args
    mvn = [a for a in args if a != '--keep']
    if '--file' in mvn:
        i = mvn.index('--file')
        LIST = mvn[i + 1]
        del mvn[i:i + 2]
        mvn.append('-Dexcludes.file=' + LIST)
    head, auto = read()
    if not keep:
        auto = []
    for rnd in range(60):
        write(head, auto)
        out = subprocess.run(['mvn', '-B', '-o', 'compile'] + mvn, capture_output=True, text=True).stdout
        bad = sorted({m.group(1) for m in map(ERR.match, out.splitlines()) if m})
        print(f'round {rnd}: {len(bad)} files with errors, {len(auto)} excluded', flush=True)
        if 'BUILD SUCCESS' in out:
            return 0
        if not bad:
            print(out[-4000:])
            return 1
        auto += bad
    return 1


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
