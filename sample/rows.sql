-- The sample rows, read by the database server from the folder it was started in.
INSERT INTO ABBR_CORPUS SELECT * FROM CSVREAD('sample/ABBR_CORPUS.csv');
INSERT INTO SPELL_CORR_CORPUS SELECT * FROM CSVREAD('sample/SPELL_CORR_CORPUS.csv');
