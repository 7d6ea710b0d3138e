# Maven runs this: AAR classes to target/classes; aapt makes R and target/player.apk.
cd target; mkdir -p gen
for a in dependency/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  v=$d/res/values/values.xml; [ -f $v ] || continue; sed -i -e 's/<id name=/<item type="id" name=/' -e /lStar/d $v
  S="$S -S $d/res"; P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F player.apk
