-- The database the update server stand-in serves (stubs/updateserver/files/hondadatabase/
-- hondadatabase.db): the bundled one with one more MainMenu row, made with:
-- sqlite3 hondadatabase.db < hondadb21.sql && sqlite3 hondadatabase.db < update.sql
INSERT INTO MainMenu VALUES (8, 'News', 'Added by the update', 'action_about', 'None', 'MainMenu', 0, 7, 0);
