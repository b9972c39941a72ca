-- The bundled database (src/main/assets/hondadb21), made with: sqlite3 hondadb21 < hondadb21.sql
-- Columns as tableOpen reads them: 0 _id, 1 title, 2 description, 3 icon, 4 link, 5 return table,
-- 6 quit level, 7 list index, 8 second list index (HTML text in HTML), then each table's own.
-- A filtered table's list index is the position of the row that opens it in its parent's list.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE MainMenu (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, icon TEXT, link TEXT,
  return_table TEXT, quit INTEGER, listindex INTEGER, listindex2 INTEGER);
INSERT INTO MainMenu VALUES
 (1, 'Engines', 'Engine series and their data', 'b16', 'EngineMenu', 'MainMenu', 0, 0, 0),
 (2, 'Vehicles', 'Civic and Accord generations', 'civic4g', 'VehicleMenu', 'MainMenu', 0, 1, 0),
 (3, 'Transmissions', 'Gear ratios', 'trans', 'Transmissions', 'MainMenu', 0, 2, 0),
 (4, 'Tech', 'ECU pinouts and torque specs', 'hondaecu', 'TechMenu', 'MainMenu', 0, 3, 0),
 (5, 'Guides', 'How-to pages', 'action_help', 'HTML', 'MainMenu', 0, 4, 0),
 (6, 'About', 'Data collected by Pellefen', 'action_about', 'None', 'MainMenu', 0, 5, 0),
 (7, 'Facebook', 'News on our page', 'facebook', 'fb', 'MainMenu', 0, 6, 0);

CREATE TABLE EngineMenu (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, icon TEXT, link TEXT,
  return_table TEXT, quit INTEGER, listindex INTEGER, listindex2 INTEGER);
INSERT INTO EngineMenu VALUES
 (1, 'B series', 'DOHC 1.6 to 2.0 l', 'b16', 'EngineSeries', 'MainMenu', 1, 0, 0),
 (2, 'D series', 'SOHC 1.2 to 1.7 l', 'd16', 'EngineSeries', 'MainMenu', 1, 1, 0);

CREATE TABLE EngineSeries (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, icon TEXT, link TEXT,
  return_table TEXT, quit INTEGER, listindex INTEGER, listindex2 INTEGER);
INSERT INTO EngineSeries VALUES
 (1, 'B16A', '1.6 l DOHC VTEC', 'b16', 'EngineData', 'EngineMenu', 2, 0, 0),
 (2, 'B18C', '1.8 l DOHC VTEC', 'b16', 'EngineData', 'EngineMenu', 2, 0, 0),
 (3, 'D16A', '1.6 l SOHC', 'd16', 'EngineData', 'EngineMenu', 2, 1, 0),
 (4, 'D15B', '1.5 l SOHC', 'd16', 'EngineData', 'EngineMenu', 2, 1, 0);

CREATE TABLE EngineData (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, icon TEXT, link TEXT,
  return_table TEXT, quit INTEGER, listindex INTEGER, listindex2 INTEGER,
  model TEXT, ccm_cc TEXT, ccm_cu TEXT, bore_mm TEXT, bore_in TEXT, stroke_mm TEXT, stroke_in TEXT,
  compression TEXT, piston_code TEXT, piston_dome TEXT, chamber TEXT, stroke_bore TEXT,
  rod_stroke TEXT, rod_mm TEXT, rod_in TEXT, deck_mm TEXT, valvetrain TEXT, cam_gear TEXT, fuel TEXT,
  power_hp TEXT, power_kw TEXT, power_rpm TEXT, torque_lb TEXT, torque_nm TEXT, torque_rpm TEXT,
  vtec TEXT, redline TEXT, revlimit TEXT, trans TEXT, ecu TEXT, note TEXT);
INSERT INTO EngineData VALUES
 (1, 'B16A1', 'Integra, Civic (1989-1991)', 'b16', '', 'EngineSeries', 3, 0, 0,
  'Integra XSi;Civic SiR', '1595 cc', '97.3 cu in', '81.0 mm', '3.19 in', '77.4 mm', '3.05 in',
  '10.2:1', 'PR3', '+1.5 cc', '40.5 cc', '0.96', '1.73', '134 mm', '5.28 in', '203 mm', 'DOHC VTEC',
  'Belt', 'MPFI', '160 hp', '118 kW', '7600 rpm', '111 lbft', '150 Nm', '7000 rpm', '5500 rpm',
  '8000 rpm', '8200 rpm', 'S1', 'PR3', 'First VTEC engine'),
 (2, 'B16A2', 'Civic VTi, CRX VTi (1992-2000)', 'b16', '', 'EngineSeries', 3, 0, 0,
  'Civic VTi;CRX del Sol VTi', '1595 cc', '97.3 cu in', '81.0 mm', '3.19 in', '77.4 mm', '3.05 in',
  '10.4:1', 'P30', '+2.1 cc', '40.5 cc', '0.96', '1.73', '134 mm', '5.28 in', '203 mm', 'DOHC VTEC',
  'Belt', 'MPFI', '158 hp', '118 kW', '7600 rpm', '111 lbft', '150 Nm', '7000 rpm', '5200 rpm',
  '8000 rpm', '8200 rpm', 'S20', 'P30', 'European market'),
 (3, 'B18C1', 'Integra GS-R (1994-2001)', 'b16', '', 'EngineSeries', 3, 1, 0,
  'Integra GS-R', '1797 cc', '109.7 cu in', '81.0 mm', '3.19 in', '87.2 mm', '3.43 in',
  '10.0:1', 'P72', '+1.0 cc', '44.8 cc', '1.08', '1.56', '137 mm', '5.39 in', '212 mm', 'DOHC VTEC',
  'Belt', 'MPFI', '170 hp', '127 kW', '7600 rpm', '128 lbft', '174 Nm', '6200 rpm', '4400 rpm',
  '8000 rpm', '8200 rpm', 'Y80', 'P72', 'USDM GS-R'),
 (4, 'B18C5', 'Integra Type R (1997-2001)', 'b16', '', 'EngineSeries', 3, 1, 0,
  'Integra Type R', '1797 cc', '109.7 cu in', '81.0 mm', '3.19 in', '87.2 mm', '3.43 in',
  '10.6:1', 'P73', '+3.5 cc', '43.0 cc', '1.08', '1.56', '137 mm', '5.39 in', '212 mm', 'DOHC VTEC',
  'Belt', 'MPFI', '195 hp', '145 kW', '8000 rpm', '130 lbft', '178 Nm', '7500 rpm', '5700 rpm',
  '8400 rpm', '8600 rpm', 'S80', 'P73', 'Hand ported heads'),
 (5, 'D16A6', 'Civic (1988-1991)', 'd16', '', 'EngineSeries', 3, 0, 1,
  'Civic;CRX', '1590 cc', '97.0 cu in', '75.0 mm', '2.95 in', '90.0 mm', '3.54 in',
  '9.1:1', 'PM6', '-4.0 cc', '35.5 cc', '1.20', '1.51', '137 mm', '5.39 in', '212 mm', 'SOHC',
  'Belt', 'MPFI', '108 hp', '81 kW', '6000 rpm', '100 lbft', '136 Nm', '5000 rpm', 'None',
  '6500 rpm', '6800 rpm', 'L3', 'PM6', 'SOHC 16 valve'),
 (6, 'D16A9', 'Civic GT (1987-1991)', 'd16', '', 'EngineSeries', 3, 0, 1,
  'Civic GT;Concerto', '1590 cc', '97.0 cu in', '75.0 mm', '2.95 in', '90.0 mm', '3.54 in',
  '9.5:1', 'PM7', '-1.0 cc', '34.0 cc', '1.20', '1.51', '137 mm', '5.39 in', '212 mm', 'DOHC',
  'Belt', 'MPFI', '128 hp', '95 kW', '6800 rpm', '106 lbft', '144 Nm', '5700 rpm', 'None',
  '7000 rpm', '7200 rpm', 'D4', 'PM7', 'DOHC non-VTEC'),
 (7, 'D15B2', 'Civic (1988-1991)', 'd16', '', 'EngineSeries', 3, 1, 1,
  'Civic;CRX HF', '1493 cc', '91.1 cu in', '75.0 mm', '2.95 in', '84.5 mm', '3.33 in',
  '9.2:1', 'PM3', '-5.0 cc', '33.5 cc', '1.13', '1.63', '137.9 mm', '5.43 in', '212 mm', 'SOHC',
  'Belt', 'Dual point', '92 hp', '68 kW', '6000 rpm', '89 lbft', '121 Nm', '4500 rpm', 'None',
  '6500 rpm', '6800 rpm', 'L3', 'PM3', 'Dual point injection'),
 (8, 'D15B7', 'Civic (1992-1995)', 'd16', '', 'EngineSeries', 3, 1, 1,
  'Civic DX;Civic LX', '1493 cc', '91.1 cu in', '75.0 mm', '2.95 in', '84.5 mm', '3.33 in',
  '9.2:1', 'P06', '-5.0 cc', '33.5 cc', '1.13', '1.63', '137.9 mm', '5.43 in', '212 mm', 'SOHC',
  'Belt', 'MPFI', '102 hp', '76 kW', '5900 rpm', '98 lbft', '133 Nm', '5000 rpm', 'None',
  '6500 rpm', '6800 rpm', 'S20', 'P06', 'SOHC 16 valve');

CREATE TABLE VehicleMenu (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, icon TEXT, link TEXT,
  return_table TEXT, quit INTEGER, listindex INTEGER, listindex2 INTEGER);
INSERT INTO VehicleMenu VALUES
 (1, 'Civic', 'Compact car since 1972', 'civic4g', 'VehicleData', 'MainMenu', 1, 0, 0),
 (2, 'Accord', 'Mid-size car since 1976', 'civic4g', 'VehicleData', 'MainMenu', 1, 1, 0);

CREATE TABLE VehicleData (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, icon TEXT, link TEXT,
  return_table TEXT, quit INTEGER, listindex INTEGER, listindex2 INTEGER,
  production TEXT, assembly TEXT, predecessor TEXT, successor TEXT, class TEXT, bodystyle TEXT,
  layout TEXT, engine TEXT, transmission TEXT, wheelbase TEXT, length TEXT, width TEXT, height TEXT,
  curb TEXT);
INSERT INTO VehicleData VALUES
 (1, 'Civic (4th gen)', '1987-1991', 'civic4g', 'vd', 'VehicleMenu', 2, 0, 0,
  '1987-1991', 'Suzuka, Japan;Alliston, Canada', 'Civic (3rd gen)', 'Civic (5th gen)', 'Compact',
  '3-door hatchback;4-door sedan', 'FF layout', 'D15B2;D16A6;D16A9', '5-speed manual;4-speed automatic',
  '2500 mm', '3965 mm', '1680 mm', '1335 mm', '890 kg'),
 (2, 'Civic (5th gen)', '1991-1995', 'civic4g', 'vd', 'VehicleMenu', 2, 0, 0,
  '1991-1995', 'Suzuka, Japan;Swindon, UK', 'Civic (4th gen)', 'Civic (6th gen)', 'Compact',
  '3-door hatchback;2-door coupe', 'FF layout', 'D15B7;B16A2', '5-speed manual',
  '2570 mm', '4070 mm', '1695 mm', '1350 mm', '950 kg'),
 (3, 'Accord (4th gen)', '1989-1993', 'civic4g', 'vd', 'VehicleMenu', 2, 1, 1,
  '1989-1993', 'Marysville, USA;Sayama, Japan', 'Accord (3rd gen)', 'Accord (5th gen)', 'Mid-size',
  '4-door sedan;5-door wagon', 'FF layout', 'F22A1;F20A', '5-speed manual;4-speed automatic',
  '2720 mm', '4690 mm', '1700 mm', '1390 mm', '1270 kg'),
 (4, 'Accord (5th gen)', '1993-1997', 'civic4g', 'vd', 'VehicleMenu', 2, 1, 1,
  '1993-1997', 'Marysville, USA', 'Accord (4th gen)', 'Accord (6th gen)', 'Mid-size',
  '4-door sedan;2-door coupe', 'FF layout', 'F22B;C27A', '5-speed manual',
  '2720 mm', '4680 mm', '1780 mm', '1400 mm', '1300 kg');

CREATE TABLE Transmissions (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, icon TEXT, link TEXT,
  return_table TEXT, quit INTEGER, listindex INTEGER, listindex2 INTEGER);
INSERT INTO Transmissions VALUES
 (1, 'S80', 'B series hydraulic', 'trans', 'TransData', 'MainMenu', 1, 0, 0),
 (2, 'Y80', 'B series cable', 'trans', 'TransData', 'MainMenu', 1, 1, 0);

CREATE TABLE TransData (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, icon TEXT, link TEXT,
  return_table TEXT, quit INTEGER, listindex INTEGER, listindex2 INTEGER,
  ttype TEXT, tlsd TEXT, t1 TEXT, t2 TEXT, t3 TEXT, t4 TEXT, t5 TEXT, t6 TEXT, tr TEXT, tfinal TEXT);
INSERT INTO TransData VALUES
 (1, 'S80 JDM', 'Integra Type R;Civic Type R', 'trans', 'tdata', 'Transmissions', 2, 0, 0,
  '5-speed manual', 'Helical LSD', '3.230', '2.105', '1.458', '1.107', '0.848', '-', '3.000', '4.400'),
 (2, 'S80 USDM', 'Integra GS', 'trans', 'tdata', 'Transmissions', 2, 0, 0,
  '5-speed manual', 'Open', '3.230', '1.900', '1.360', '1.034', '0.787', '-', '3.000', '4.400'),
 (3, 'Y80', 'Integra GS-R', 'trans', 'tdata', 'Transmissions', 2, 1, 1,
  '5-speed manual', 'Open', '3.230', '2.105', '1.458', '1.107', '0.848', '-', '3.000', '4.400'),
 (4, 'Y21', 'Civic VTi', 'trans', 'tdata', 'Transmissions', 2, 1, 1,
  '5-speed manual', 'Open', '3.230', '2.105', '1.458', '1.107', '0.875', '-', '3.000', '4.266');

CREATE TABLE TechMenu (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, icon TEXT, link TEXT,
  return_table TEXT, quit INTEGER, listindex INTEGER, listindex2 INTEGER);
INSERT INTO TechMenu VALUES
 (1, 'ECU pinouts', 'OBD0 and OBD1 connectors', 'hondaecu', 'ECUPinouts', 'MainMenu', 1, 0, 0),
 (2, 'Torque specs', 'Bolt torques', 'torque', 'Torque', 'MainMenu', 1, 1, 0);

CREATE TABLE ECUPinouts (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, icon TEXT, link TEXT,
  return_table TEXT, quit INTEGER, listindex INTEGER, listindex2 INTEGER,
  pin TEXT, color TEXT, function TEXT);
INSERT INTO ECUPinouts VALUES
 (1, 'OBD1 ECU', '1992-1995', 'ecupinout1', 'ecu_obd1_pinout', 'TechMenu', 2, 0, 0,
  'A1;A2;A3;A4', 'BLK/RED;BLK/RED;YEL;YEL', 'Injector 1;Injector 3;Injector 2;Injector 4'),
 (2, 'OBD0 ECU (D series)', '1988-1991', 'ecupinout0', 'ecu_obd0d_pinout', 'TechMenu', 2, 0, 0,
  'A1;A2;A3', 'BRN;RED;YEL', 'Injector 1;Injector 2;Injector 3'),
 (3, 'OBD0 ECU (MPFI)', '1988-1991', 'ecupinout', 'ecu_obd0m_pinout', 'TechMenu', 2, 0, 0,
  'B1;B2', 'YEL/BLK;BLK', 'Power;Ground');

CREATE TABLE Torque (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, icon TEXT, link TEXT,
  return_table TEXT, quit INTEGER, listindex INTEGER, listindex2 INTEGER,
  item TEXT, torque TEXT, note TEXT);
INSERT INTO Torque VALUES
 (1, 'B series engine', 'Bottom end and head', 'torque', 'dtorque', 'TechMenu', 2, 1, 0,
  'Head bolts;Main caps;Rod caps', '105 Nm;76 Nm;44 Nm', 'Oiled threads;Two steps;New bolts'),
 (2, 'D series engine', 'Bottom end and head', 'torque', 'dtorque', 'TechMenu', 2, 1, 0,
  'Head bolts;Main caps', '66 Nm;44 Nm', 'Oiled threads;Two steps');

CREATE TABLE HTML (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, icon TEXT, link TEXT,
  return_table TEXT, quit INTEGER, listindex INTEGER, html TEXT);
INSERT INTO HTML VALUES
 (1, 'Timing belt', 'Replacing the timing belt', 'action_help', 'html', 'MainMenu', 1, 0,
  '<p>Set the crank to TDC before the belt comes off.</p>'),
 (2, 'Valve clearance', 'Adjusting the valves', 'action_help', 'html', 'MainMenu', 1, 1,
  '<p>Adjust the valves on a cold engine.</p>');
