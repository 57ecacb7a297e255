#!/usr/bin/env python3
"""Recompute compile-excludes.txt of a repo so that exactly the files that compile are built.
usage: tools/recompute-excludes.py REPO [--retry]
  --retry: first take every file back in (except A.N.java pieces and the lines below a line
           '# kept out' in compile-excludes.txt), then exclude what fails, to a fixed point.
Uses maven (kotlinc step) and plain javac for fast java iterations."""
import subprocess, re, os, sys, shutil
repo=os.path.abspath(sys.argv[1]); retry='--retry' in sys.argv
root=os.path.join(repo,'src/main/java'); ex=os.path.join(repo,'compile-excludes.txt')
lines=open(ex).read().splitlines()
kept=[]; 
if '# kept out' in lines: kept=lines[lines.index('# kept out'):]
cur=set(l for l in lines if l and not l.startswith('#') and l not in kept)
allf=[]
for d,_,fs in os.walk(root):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'): allf.append(os.path.relpath(os.path.join(d,f),root))
pieces=set(x for x in allf if re.search(r'\.\d+\.java$',x))
keptset=set(k for k in kept if not k.startswith('#'))
if retry: cur=set()
cur|=pieces
def write():
    body=sorted(x for x in cur if x not in keptset)
    open(ex,'w').write('\n'.join(body+kept)+'\n')
cp=None
def mvn():
    for p in ['com/syvetor','com/talratra','unnamed']:
        shutil.rmtree(os.path.join(repo,'target/classes',p),ignore_errors=True)
    r=subprocess.run(['mvn','-B','-o','-q','compile','-Dmaven.compiler.maxerrs=100000'],cwd=repo,capture_output=True,text=True)
    return r.returncode, r.stdout+r.stderr
def javac_fix():
    global cp
    if cp is None:
        subprocess.run(['mvn','-B','-o','-q','dependency:build-classpath','-Dmdep.outputFile=/tmp/cp-%d.txt'%os.getpid()],cwd=repo,capture_output=True)
        cp=open('/tmp/cp-%d.txt'%os.getpid()).read().strip()
    gen=os.path.join(repo,'target/generated-sources')
    gens=[os.path.join(d,f) for g in (gen,os.path.join(repo,'stubs')) for d,_,fs in os.walk(g) for f in fs if f.endswith('.java')]
    out='/tmp/jc-out-%d'%os.getpid()
    changed=False
    while True:
        shutil.rmtree(out,ignore_errors=True); os.makedirs(out)
        files=[os.path.join(root,x) for x in allf if x.endswith('.java') and x not in cur and x not in keptset]
        lst='/tmp/jc-files-%d'%os.getpid(); open(lst,'w').write('\n'.join(files+gens))
        r=subprocess.run(['javac','-d',out,'-cp',cp+':'+os.path.join(repo,'target/classes'),'-Xmaxerrs','1000000','-nowarn','-encoding','UTF-8','-implicit:none','@'+lst],capture_output=True,text=True)
        bad=set()
        for line in r.stderr.splitlines():
            m=re.match(r'^(/\S+\.java):\d+: error',line)
            if m and m.group(1).startswith(root): bad.add(os.path.relpath(m.group(1),root))
        print('  javac: %d files, %d fail'%(len(files),len(bad)),flush=True)
        if not bad:
            if r.returncode: print(r.stderr[-2000:]); sys.exit(1)
            return changed
        cur.update(bad); changed=True
for it in range(40):
    write()
    rc,log=mvn()
    if rc==0: print('build OK'); break
    kt=set()
    for m in re.finditer(r'staged-src/(\S+?\.kt)',log): kt.add(m.group(1))
    if kt:
        print('iter %d: %d kotlin files fail'%(it,len(kt)),flush=True); cur|=kt; continue
    if 'javac' not in log and 'COMPILATION ERROR' not in log and '.java' not in log:
        print(log[-3000:]); sys.exit(1)
    if not javac_fix():
        jv=set(m.group(1) for m in re.finditer(r'staged-src/(\S+?\.java)',log))
        if not jv: print(log[-3000:]); sys.exit(1)
        cur|=jv
write()
n=len([x for x in allf if x not in cur and x not in keptset])
print('in build: %d of %d files'%(n,len(allf)))
