#!/usr/bin/env bash
# Stand-in for the batch host's SAMFacade loader (loads a company with its accounts and users from XML) for
# affiliate $2: checks that $1 is well-formed XML with a company, archives it in data/SAMFacade-<timestamp>/
# and reports RC [0] [SUCCESS]; otherwise RC [1] [FAILURE] and why.
[ -f "$1" ] || { echo "RC [1] [FAILURE] no file $1"; exit 1; }
msg=$(python3 -c 'import sys,xml.etree.ElementTree as E; r=E.parse(sys.argv[1]).getroot(); sys.exit(r.find(".//company") is None)' "$1" 2>&1) || { echo "RC [1] [FAILURE] $1: $msg"; exit 1; }
out=../data/SAMFacade-$(date +%Y%m%d%H%M%S)
mkdir -p "$out" && mv "$1" "$out/" && echo "${out#../}/${1##*/} loaded for ${2:-ALL}: RC [0] [SUCCESS]"
