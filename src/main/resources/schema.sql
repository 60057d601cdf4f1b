-- The corpora that Abbreviation and Normalizer load; surrounding_word is the optional context word.
CREATE TABLE ABBR_CORPUS (
	abbr VARCHAR(100) NOT NULL,
	full_form VARCHAR(255) NOT NULL,
	surrounding_word VARCHAR(100),
	create_dt DATETIME NOT NULL
);

CREATE TABLE SPELL_CORR_CORPUS (
	incorr_spell VARCHAR(100) NOT NULL,
	corr_spell VARCHAR(255) NOT NULL,
	surrounding_word VARCHAR(100),
	create_dt DATETIME NOT NULL
);
