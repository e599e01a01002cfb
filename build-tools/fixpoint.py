#!/usr/bin/env python3
"""Finds the largest set of source files that compiles (kotlinc then javac) and moves the rest
to src/outside/java (and what compiles back into src/main/java). A developer's tool, not part of the build.

usage: python3 build-tools/fixpoint.py [--dry] [--keep-out LISTFILE]
Run from the project root. It first runs `mvn clean generate-sources`, compiles aapt's R into target/classes and
writes target/fixpoint/ (library class path and class names, the Kotlin compiler's class path).
Per-round compiler logs go to /tmp/fixpoint-<folder>.*."""
import os, re, subprocess, sys, collections, shutil, time

ROOT = os.getcwd()
MAIN, OUT = 'src/main/java', 'src/outside/java'
STUBS = 'stubs/java'
GEN = 'target/generated-sources/r'
WORK = '/tmp/fixpoint-' + os.path.basename(os.getcwd())

FP = 'target/fixpoint'


def prepare():
    """Library class path, class names and capitalised Kotlin top-level functions; the Kotlin compiler's class path."""
    # a clean target/classes: the libraries' classes and R only, never stale classes of the app's own files
    subprocess.run(['mvn', '-q', '-B', 'clean', 'generate-sources'], check=True)
    rs = [os.path.join(d, f) for d, _, fs in os.walk(GEN) for f in fs if f.endswith('.java')]
    subprocess.run(['javac', '-J-Xmx6g', '-nowarn', '-d', 'target/classes'] + rs, check=True)
    os.makedirs(FP, exist_ok=True)
    if not os.path.exists(FP + '/lib.cp'):
        subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + FP + '/jars.cp'], check=True)
        jars = [j for j in open(FP + '/jars.cp').read().strip().split(':') if j.endswith('.jar')]
        open(FP + '/lib.cp', 'w').write(':'.join([os.path.abspath('target/classes')] + jars))
        names, funs = set(), set()
        for d, _, fs in os.walk('target/classes'):
            for f in fs:
                if f.endswith('.class'):
                    names.add(os.path.relpath(os.path.join(d, f), 'target/classes')[:-6].replace('/', '.').replace('$', '.'))
        import zipfile
        for j in jars:
            try:
                names |= set(n[:-6].replace('/', '.').replace('$', '.') for n in zipfile.ZipFile(j).namelist() if n.endswith('.class'))
            except Exception:
                pass
        for d, _, fs in os.walk('target/classes'):
            for f in fs:
                if f.endswith('Kt.class') and '$' not in f:
                    pkg = os.path.relpath(d, 'target/classes').replace('/', '.')
                    try:
                        funs |= set(pkg + '.' + m.split('-')[0] for m in static_methods(open(os.path.join(d, f), 'rb').read()) if m[:1].isupper())
                    except Exception:
                        pass
        open(FP + '/libclasses.txt', 'w').write('\n'.join(sorted(names | funs)))
    if not os.path.exists(FP + '/kc.cp'):
        v = re.search(r'<kotlin.version>([^<]+)<', open('pom.xml').read()).group(1)
        os.makedirs(FP + '/kc', exist_ok=True)
        open(FP + '/kc/pom.xml', 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            '<groupId>x</groupId><artifactId>kc</artifactId><version>1</version><dependencies><dependency>'
            '<groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>%s</version>'
            '</dependency></dependencies></project>' % v)
        subprocess.run(['mvn', '-q', '-B', '-f', FP + '/kc/pom.xml', 'dependency:build-classpath',
                        '-Dmdep.outputFile=' + os.path.abspath(FP + '/kc.cp')], check=True)


def static_methods(data):
    """Names of the public static methods of a class file."""
    import struct
    i = 8; n = struct.unpack('>H', data[i:i + 2])[0]; i += 2
    cp = [None] * n; k = 1
    while k < n:
        t = data[i]
        if t == 1:
            l = struct.unpack('>H', data[i + 1:i + 3])[0]; cp[k] = data[i + 3:i + 3 + l].decode('utf8', 'replace'); i += 3 + l
        elif t in (3, 4, 9, 10, 11, 12, 17, 18): i += 5
        elif t in (5, 6): i += 9; k += 1
        elif t in (7, 8, 16, 19, 20): i += 3
        elif t == 15: i += 4
        else: raise ValueError(t)
        k += 1
    i += 6
    i += 2 + 2 * struct.unpack('>H', data[i:i + 2])[0]
    fc = struct.unpack('>H', data[i:i + 2])[0]; i += 2
    for _ in range(fc):
        i += 6; ac = struct.unpack('>H', data[i:i + 2])[0]; i += 2
        for _ in range(ac):
            i += 6 + struct.unpack('>I', data[i + 2:i + 6])[0]
    mc = struct.unpack('>H', data[i:i + 2])[0]; i += 2
    res = []
    for _ in range(mc):
        a, ni, di, ac = struct.unpack('>HHHH', data[i:i + 8]); i += 8
        if a & 0x0009 == 0x0009: res.append(cp[ni])
        for _ in range(ac):
            i += 6 + struct.unpack('>I', data[i + 2:i + 6])[0]
    return res


prepare()
KCP = open(FP + '/kc.cp').read().strip()
LIBCP = open(FP + '/lib.cp').read().strip()
LIBCLASSES = set(l.strip() for l in open(FP + '/libclasses.txt'))   # with capitalised top-level functions (Text, Box, ...)
LIBPKGS = set(c.rsplit('.', 1)[0] for c in LIBCLASSES if '.' in c)
dry = '--dry' in sys.argv
keep_out = set()
if '--keep-out' in sys.argv:
    keep_out = set(l.strip() for l in open(sys.argv[sys.argv.index('--keep-out') + 1]) if l.strip())


def rel_files(base):
    res = []
    for d, _, fs in os.walk(base):
        for f in fs:
            if f.endswith('.java') or f.endswith('.kt'):
                res.append(os.path.relpath(os.path.join(d, f), base))
    return res


def is_rdump(rel):
    b = os.path.basename(rel)
    if re.search(r'\.\d+\.(kt|java)$', b):
        return True   # a piece such as A.2.kt waits outside until joined into A
    return b.startswith('R$') or rel == 'androidx/appcompat/R.java'


where = {}
for base in (MAIN, OUT):
    if os.path.isdir(base):
        for r in rel_files(base):
            where[r] = base
cands = set(r for r in where if not is_rdump(r) and r not in keep_out)

PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(static\s+)?([\w.]+)(\.\*)?\s*;?\s*(?:as\s+\w+)?\s*$', re.M)
KDECL = re.compile(r'^\s*(?:(?:public|internal|private|protected|abstract|open|sealed|data|enum|annotation|inline|value|inner|final|expect|actual|fun)\s+)*(?:class|interface|object|typealias)\s+(\w+)', re.M)
KTOP = re.compile(r'^(?:(?:public|internal|private|inline|suspend|const|@\w+)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
JDECL = re.compile(r'(?:class|interface|enum|@interface|record)\s+(\w+)')

info = {}


def read(rel):
    with open(os.path.join(where[rel], rel), encoding='utf-8', errors='replace') as f:
        return f.read()


for r in where:
    t = read(r)
    m = PKG.search(t)
    pkg = m.group(1) if m else ''
    imps = [(g2, bool(g3), bool(g1)) for g1, g2, g3 in IMP.findall(t)]
    decls = set()
    if r.endswith('.kt'):
        decls |= set(KDECL.findall(t))
        decls |= set(KTOP.findall(t))
        jn = re.search(r'@file:JvmName\("(\w+)"\)', t)
        decls.add(jn.group(1) if jn else os.path.basename(r)[:-3] + 'Kt')   # the file facade
    else:
        decls.add(os.path.basename(r)[:-5])
        decls |= set(JDECL.findall(t))
    info[r] = (pkg, imps, decls)

stub_decl = collections.defaultdict(set)   # fqn -> files (stubs count as always present)
stub_pkgs = set()
if os.path.isdir(STUBS):
    for r in rel_files(STUBS):
        t = open(os.path.join(STUBS, r), encoding='utf-8').read()
        m = PKG.search(t)
        pkg = m.group(1) if m else ''
        stub_pkgs.add(pkg)
        ds = set(KDECL.findall(t)) | set(KTOP.findall(t)) | set(re.findall(r'@file:JvmName\("(\w+)"\)', t) or [os.path.basename(r)[:-3] + 'Kt']) if r.endswith('.kt') else {os.path.basename(r)[:-5]} | set(JDECL.findall(t))
        for d in ds:
            stub_decl[pkg + '.' + d].add('STUB')
rpkgs = set()
for d, _, fs in os.walk(GEN):
    for f in fs:
        if f == 'R.java':
            rpkgs.add(os.path.relpath(d, GEN).replace('/', '.'))


JDK = ("java.", "javax.", "jdk.", "sun.", "org.w3c.", "org.xml.", "org.ietf.")


def static_prune(cur):
    changed = True
    while changed:
        changed = False
        decl = collections.defaultdict(set)
        pkgs = set()
        for r in cur:
            pkg, _, ds = info[r]
            pkgs.add(pkg)
            for d in ds:
                decl[pkg + '.' + d].add(r)
        allpk = pkgs | LIBPKGS | stub_pkgs | rpkgs

        def ok(name, star, static):
            if name.startswith(JDK):
                return True
            if star:
                return name in allpk or name in decl or name in LIBCLASSES or name in stub_decl
            if name in LIBCLASSES or name in decl or name in stub_decl:
                return True
            if name.endswith('.R') and name[:-2] in rpkgs:
                return True
            parts = name.split('.')
            # nested class / member import: some prefix is a class
            for i in range(len(parts) - 1, 0, -1):
                pre = '.'.join(parts[:i])
                if pre in LIBCLASSES or pre in decl or pre in stub_decl:
                    return True
                if pre.endswith('.R') and pre[:-2] in rpkgs:
                    return True
            last = parts[-1]
            if last[:1].islower() and not re.search(r'_2$', last):
                return '.'.join(parts[:-1]) in allpk
            # a capitalised top-level val or function of a library (LocalLifecycleOwner, kotlin.Function1): the compiler decides
            return '.'.join(parts[:-1]) in LIBPKGS | {'kotlin'} and not last.endswith('_2')

        bad = set()
        for r in cur:
            for name, star, static in info[r][1]:
                if not ok(name, star, static):
                    bad.add(r)
                    break
        if bad:
            cur -= bad
            changed = True
    return cur


ERR_K = re.compile(r'^(?:e: (?:file://)?)?([^: ]+\.(?:kt|java)):\d+:\d+:? (?:error)?')
ERR_J = re.compile(r'^([^: ]+\.java):\d+: error')


def path_of(r):
    return os.path.abspath(os.path.join(where[r], r))


def absmap(cur):
    return {path_of(r): r for r in cur}


def gen_mapper(cur):
    """androidx.databinding.DataBinderMapperImpl with each module mapper that is in the build."""
    mods = sorted(r for r in cur if re.fullmatch(r'com/quavovik/\w+/DataBinderMapperImpl\.java', r))
    p = os.path.join(MAIN, 'androidx/databinding/DataBinderMapperImpl.java')
    body = ''.join('    addMapper(new %s());\n' % m[:-5].replace('/', '.') for m in mods)
    text = ('package androidx.databinding;\n\n'
            '/** The app\'s merged data-binding mapper, which DataBindingUtil loads by this name: one module mapper per module in the build. */\n'
            'public class DataBinderMapperImpl extends MergedDataBinderMapper {\n'
            '  DataBinderMapperImpl() {\n' + body + '  }\n}\n')
    return p, text


def run(cmd, log):
    with open(log, 'w') as f:
        return subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT).returncode


def compile_slot():
    """At most three compiler runs at once on this machine (memory)."""
    import fcntl
    while True:
        for i in range(3):
            f = open('/tmp/fixpoint-slot%d.lock' % i, 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(2)


def compile_round(cur):
    slot = compile_slot()
    try:
        return compile_round1(cur)
    finally:
        slot.close()


def compile_round1(cur):
    if os.path.isdir(WORK):
        shutil.rmtree(WORK)
    os.makedirs(WORK + '/k'); os.makedirs(WORK + '/j')
    amap = absmap(cur)
    stubs = [os.path.abspath(os.path.join(STUBS, r)) for r in rel_files(STUBS)] if os.path.isdir(STUBS) else []
    gens = []
    mp, mtext = gen_mapper(cur)
    os.makedirs(os.path.dirname(mp), exist_ok=True)
    open(mp, 'w').write(mtext)
    extra = [os.path.abspath(mp), os.path.abspath(os.path.join(MAIN, 'androidx/databinding/DataBindingComponent.java'))]
    srcs = sorted(amap) + stubs + gens + [e for e in extra if e not in amap]
    kts = [s for s in srcs if s.endswith('.kt')]
    cp = LIBCP
    if kts:
        open(WORK + '/kargs', 'w').write('\n'.join(['-d', WORK + '/k', '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-cp', cp,
                                                    '-Xplugin=' + os.path.abspath('target/kotlin-plugins/compose-compiler-plugin.jar'),
                                                    '-Xplugin=' + os.path.abspath('target/kotlin-plugins/parcelize-compiler-plugin.jar'),
                                                    '-nowarn'] + srcs))
        t = time.time()
        rc = run(['java', '-Xmx6g', '-Xss16m', '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + WORK + '/kargs'], WORK + '/k.log')
        print('  kotlinc rc', rc, '%.0fs' % (time.time() - t), flush=True)
        if rc != 0:
            bad = set()
            other = 0
            for line in open(WORK + '/k.log'):
                m = ERR_K.match(line)
                if m and (' error' in line or line.startswith('e: ')):
                    f = os.path.abspath(m.group(1))
                    if f in amap:
                        bad.add(amap[f])
                    else:
                        other += 1
                elif line.startswith('e: '):
                    other += 1
            if not bad:
                print(open(WORK + '/k.log').read()[-3000:])
                raise SystemExit('kotlinc failed outside the candidates')
            return bad
    javas = [s for s in srcs if s.endswith('.java')]
    open(WORK + '/jargs', 'w').write('\n'.join(['-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '17',
                                                '-d', WORK + '/j', '-cp', WORK + '/k:' + cp] + javas))
    t = time.time()
    rc = run(['javac', '-J-Xmx4g', '-J-Xss16m', '@' + WORK + '/jargs'], WORK + '/j.log')
    print('  javac rc', rc, '%.0fs' % (time.time() - t), flush=True)
    if rc != 0:
        bad = set()
        for line in open(WORK + '/j.log'):
            m = ERR_J.match(line)
            if m and os.path.abspath(m.group(1)) in amap:
                bad.add(amap[os.path.abspath(m.group(1))])
        if not bad:
            print(open(WORK + '/j.log').read()[-3000:])
            raise SystemExit('javac failed outside the candidates')
        return bad
    return set()


cur = static_prune(set(cands))
open(WORK + '.static', 'w').write('\n'.join(sorted(set(cands) - cur)))
print('candidates', len(cands), 'after static prune', len(cur), flush=True)
rnd = 0
while True:
    rnd += 1
    bad = compile_round(cur)
    print('round', rnd, 'set', len(cur), 'failing', len(bad), flush=True)
    open(WORK + '.bad.%d' % rnd, 'w').write('\n'.join(sorted(bad)))
    for lg in ('k.log', 'j.log'):
        if os.path.exists(WORK + '/' + lg): shutil.copy(WORK + '/' + lg, WORK + '.%s.%d' % (lg, rnd))
    if not bad:
        break
    cur = static_prune(cur - bad)
print('FINAL', len(cur), 'of', len(cands))
open(WORK + '.in', 'w').write('\n'.join(sorted(cur)))
if dry:
    sys.exit(0)
moved_in = moved_out = 0
for r in sorted(where):
    target = MAIN if r in cur else (OUT if not is_rdump(r) else where[r])
    if is_rdump(r):
        continue
    if where[r] != target:
        dst = os.path.join(target, r)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if subprocess.run(['git', 'mv', os.path.join(where[r], r), dst], capture_output=True).returncode:
            shutil.move(os.path.join(where[r], r), dst)
        if target == MAIN: moved_in += 1
        else: moved_out += 1
print('moved in', moved_in, 'moved out', moved_out)
