#!/usr/bin/env bash
# Stand-in for the batch host's SAMFacade loader (loads a company with its accounts and users from XML) for
# affiliate $2: checks that $1 is well-formed XML with a company, adds its users that the app database
# (stubs/bank/db.sql) lacks as OB users whose first password is temporary (existing logins are left as they
# are), archives $1 in data/SAMFacade-<timestamp>/ and reports RC [0] [SUCCESS]; otherwise RC [1] [FAILURE] and why.
[ -f "$1" ] || { echo "RC [1] [FAILURE] no file $1"; exit 1; }
users=$(python3 -c 'import sys,xml.etree.ElementTree as E
c=E.parse(sys.argv[1]).getroot().find(".//company")
if c is None: sys.exit("no company")
for u in c.iter("user"): print(c.get("id"), u.get("id"), u.get("password"), sep="\t")' "$1" 2>&1) || { echo "RC [1] [FAILURE] $1: $users"; exit 1; }
while IFS=$'\t' read -r company loginid firstpass; do
	[ -z "$loginid" ] || echo "INSERT INTO users (app, company, loginid, password, temppassword) VALUES ('OB', :'company', :'loginid', :'firstpass', true) ON CONFLICT DO NOTHING;" |
		PGPASSWORD=uob psql -h localhost -U uob -d uob -q -v ON_ERROR_STOP=1 -v company="$company" -v loginid="$loginid" -v firstpass="$firstpass" 2>&1 ||
		{ echo "RC [1] [FAILURE] user $loginid not loaded"; exit 1; }
done <<< "$users"
out=../data/SAMFacade-$(date +%Y%m%d%H%M%S)
mkdir -p "$out" && mv "$1" "$out/" && echo "${out#../}/${1##*/} loaded for ${2:-ALL}: RC [0] [SUCCESS]"
