#!/usr/bin/env python3
"""Links a module's resources with Debian's aapt 1: R for the module's package and for every library
package, the resources apk, BuildConfig (app only) and Robolectric's test_config.properties.
usage: aapt.py MODULE_DIR TARGET_DIR MANIFEST RES_DIRS(colon-separated, own first) EXTRA_PACKAGES(colon-separated)
       FRAMEWORK_RES [--library] [--build-config PACKAGE BASE_URL]"""
import glob, os, re, subprocess, sys

module, target, manifest, res_dirs, extra, framework = sys.argv[1:7]
options = sys.argv[7:]
library = '--library' in options
libs_res = os.path.join(module, '..', 'android-libs', 'target', 'aar-res')
packages = [p for p in open(os.path.join(libs_res, 'packages.txt')).read().split() if p]
packages += [p for p in extra.split(':') if p]
sources = [os.path.join(module, '..', 'src', 'main', 'java'), os.path.join(module, 'src', 'main', 'java')]
packages = [p for p in packages
            if not any(os.path.exists(os.path.join(s, *p.split('.'), 'R.java')) for s in sources)]
gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', manifest, '-I', framework, '-F', apk,
       '--auto-add-overlay', '--no-version-vectors', '--extra-packages', ':'.join(sorted(set(packages)))]
if library:
    cmd.append('--non-constant-id')
for d in [d for d in res_dirs.split(':') if d] + sorted(glob.glob(os.path.join(libs_res, '*', 'res'))):
    cmd += ['-S', d]
assets = os.path.join(os.path.dirname(manifest), 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
subprocess.run(cmd, check=True)

if '--build-config' in options:
    i = options.index('--build-config')
    package, base_url = options[i + 1], options[i + 2]
    out = os.path.join(gen, *package.split('.'), 'BuildConfig.java')
    with open(out, 'w') as f:
        f.write(f'package {package};\n\npublic final class BuildConfig {{\n'
                f'  public static final String APPLICATION_ID = "{package}";\n'
                f'  public static final String BASE_URL = "{base_url}";\n}}\n')

package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
config = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w') as f:
    f.write(f'android_merged_manifest={os.path.abspath(manifest)}\n'
            f'android_resource_apk={os.path.abspath(apk)}\n'
            f'android_custom_package={package}\n')
