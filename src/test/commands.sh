#!/bin/sh
# Starts the stand-in proxy of stubs/ with the built jar, each time in a fresh folder under
# target/, types commands and checks what the console prints and what is on disk.
root=$PWD passed=0 failed=0

fresh() {
    rm -rf "target/$1" && mkdir -p "target/$1/plugins" && cp target/helpmessage-1.0.jar "target/$1/plugins/"
}

# Types $2 into a start in target/$1; the console's lines go to target/$1.out.
start() {
    printf "$2" | (cd "target/$1" && java -cp "$root/stubs/target/classes:$root/stubs/target/dependency/*" \
        net.md_5.bungee.BungeeCord) > "target/$1.out" 2>/dev/null
}

check() {
    name=$1 && shift
    if "$@"; then passed=$((passed + 1)); else failed=$((failed + 1)) && echo "FAILED: $name"; fi
}

fresh first
start first 'ajuda\nhelpme\najuda x\nhelpme x\n'
check "first start enables" grep -q 'Ativado com sucesso!' target/first.out
check "first start writes both keys" test "$(grep -cE '^mensagem(secundaria)?:' target/first/plugins/HelpMessage/config.yml)" = 2
check "ajuda sends the A J U D A block once" test "$(grep -c 'A J U D A' target/first.out)" = 1
check "helpme sends the H E L P M E block once" test "$(grep -c 'H E L P M E' target/first.out)" = 1
check "ajuda x and helpme x send nothing" test "$(wc -l < target/first.out)" -eq 18

fresh own
mkdir target/own/plugins/HelpMessage
printf 'mensagem:\n- um\n- dois\nmensagemsecundaria:\n- tres\n' > target/own/plugins/HelpMessage/config.yml
start own 'ajuda\nhelpme\n'
check "ajuda and helpme send the config's own lines" test "$(sed 1,2d target/own.out)" = "$(printf 'um\ndois\ntres')"

fresh broken
: > target/broken/plugins/HelpMessage
start broken 'ajuda\nhelpme\n'
check "an unwritable config is reported" grep -q 'Ocorreu um erro grave ao criar os arquivos!' target/broken.out
check "the plug-in still enables" grep -q 'Ativado com sucesso!' target/broken.out
check "ajuda and helpme then send nothing" test "$(wc -l < target/broken.out)" -eq 3

echo "$passed passed, $failed failed"
[ "$failed" -eq 0 ]
