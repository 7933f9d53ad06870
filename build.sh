#!/bin/sh -e
mvn -q dependency:copy-dependencies
cd target
npm pack @capacitor/android@6.2.2
tar xzf *.tgz
C=package/capacitor/src/main
for a in dependency/*.aar; do
	d=${a%.aar}
	unzip -qo $a -d $d
	unzip -qo $d/classes.jar -d classes
	P=$P:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $d/AndroidManifest.xml)
	[ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 compile --dir $C/res -o cap.zip
aapt2 link -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml dependency/*.zip cap.zip -A ../src/main/assets -A $C/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -o app.apk
javac -d classes -cp 'dependency/*:classes' $(find gen $C/java -name '*.java')
cd .. && mvn test
