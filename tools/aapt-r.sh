#!/usr/bin/env bash
# Generates R.java (app package + extra packages + one per AAR that has resources) and
# target/resources.ap_ (binary resources for Robolectric) with Debian's aapt (v1, Android 10).
# usage: aapt-r.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK EXTRA_PACKAGES(colon list, may be empty)
set -euo pipefail
base=$1; build=$2; fw=$3; extra=${4:-}
aarx=$build/aar/x            # exploded AARs (one dir each)
resfix=$build/aar-res        # fixed-up copies of their res/ dirs
gen=$build/generated-sources/r
rm -rf "$resfix" "$gen"; mkdir -p "$resfix" "$gen"

libres=(); pkgs=$extra
for d in "$aarx"/*/; do
  [ -d "$d/res" ] || continue                    # no resources -> its classes use no R
  n=$(basename "$d")
  # material: only AppBarLayout's type is used (instanceof, listener), never inflated; its
  # resources need constraintlayout and aapt2-only syntax, so they are left out
  case "$n" in material-*) continue;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  cp -r "$d/res" "$resfix/$n"
  libres+=(-S "$resfix/$n")
  pkgs=$pkgs:$pkg
done
pkgs=${pkgs#:}

# aapt v1 does not read <id name="x"/> (aapt2 output in AARs): rewrite it
find "$resfix" -path '*/values*' -name '*.xml' -exec \
  sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +

run_aapt() {
  aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${libres[@]}" \
    -I "$fw" \
    ${pkgs:+--extra-packages "$pkgs"} \
    -J "$gen" -F "$build/resources.ap_"
}

# framework-res.apk is API 29: attrs added later (android:lStar, API 31, ...) are missing.
# In a <declare-styleable>, replace android:X by a local attr android_X (same R field name,
# ColorStateListItem_android_lStar); drop <item name="android:X"> lines of styles. Retry.
for i in 1 2 3 4 5 6 7 8; do
  if out=$(run_aapt 2>&1); then echo "aapt: R for ${pkgs:-<manifest package only>}"; exit 0; fi
  attrs=$(printf '%s\n' "$out" | sed -n -E "s/.*unable to find attribute android:([A-Za-z0-9_]+).*/\1/p; s/.*given name: attr 'android:([A-Za-z0-9_]+)'.*/\1/p" | sort -u)
  [ -n "$attrs" ] || { printf '%s\n' "$out" >&2; exit 1; }
  for a in $attrs; do
    echo "aapt: shimming android:$a (not in $fw)"
    for f in $(grep -rl "android:$a\"" "$resfix" || true); do
      sed -i -E "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\"/>#g; /<item name=\"android:$a\"/d" "$f"
      grep -q "<attr name=\"android_$a\"/>" "$f" && ! grep -q "name=\"android_$a\" format" "$f" && \
        sed -i -E "0,/<resources[^>]*>/s##&<attr name=\"android_$a\" format=\"float|integer|reference|color|boolean|dimension|string\"/>#" "$f"
    done
  done
done
printf '%s\n' "$out" >&2; exit 1
