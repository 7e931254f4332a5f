-- Stand-in for the bank's app database: the users OB and SAM sign in with (schema and seed).
-- stubs/bank/start.sh loads it; loading again drops the table and starts afresh.
DROP TABLE IF EXISTS users;
CREATE TABLE users (
	arcidentityky serial PRIMARY KEY,
	app varchar(3) NOT NULL,                 -- 'OB' or 'SAM'
	company varchar(40) NOT NULL DEFAULT '', -- OB company ID; '' for SAM users
	loginid varchar(40) NOT NULL,
	password varchar(40) NOT NULL,
	pwdtimestamp timestamp,                  -- older than one day: password expired; NULL: never expires
	temppassword boolean NOT NULL DEFAULT false, -- true: a first password, to be changed at the next OB sign-in
	UNIQUE (app, company, loginid)
);
INSERT INTO users (app, company, loginid, password) VALUES
	('OB', 'UOBCORP1', 'corpuser1', 'Password1'),
	('OB', 'UOBCORP1', 'corpuser2', 'Password2'),
	('OB', 'UOBCORP1', 'corpuser3', 'Password3'),
	('OB', 'UOBCORP1', 'corpuser4', 'Password4'),
	('OB', 'UOBCORP1', 'dbuser', 'Password1'),
	('OB', 'UOBHC1', 'hcuser1', 'Password1'),
	('SAM', '', 'samuser', 'Password1'),
	('SAM', '', 'samlackcommit', 'Password1');
