/*
 * Exercises dbutils on the program's shared database connection, using a table only this class
 * touches. Each test starts from a fresh table built by _createtable, and the table is dropped
 * after the class. Helpers build Maps from key-value pairs and read query results as plain lists
 * through _executelist, so rows are compared as strings. The tests cover schema changes, inserts,
 * updates and deletes, the various result shapes, filling a TableView, reconnecting, and two value
 * helpers.
 */
package b4j.example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TableViewWrapper;

/** Job 8: dbutils' helpers on the program's shared connection, on a table of the test's own. */
public class DbutilsTest {
	static final String T = "dbutils_probe";

	@BeforeClass
	public static void start() throws Exception {
		ProgramRun.startAndWait();
	}

	@AfterClass
	public static void drop() throws Exception {
		ProgramRun.sql("DROP TABLE IF EXISTS " + T);
	}

	/** A fresh probe table made by _createtable: id (primary key, auto increment), name, amount, processed. */
	@Before
	public void probe() throws Exception {
		dbutils._droptable("", T);
		// processed is given as a raw SQL type rather than a dbutils constant.
		dbutils._createtable("", T, map("id", dbutils._db_integer, "name", dbutils._db_text, "amount", dbutils._db_money, "processed", "int"), "id", true);
	}

	static Map map(Object... kv) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < kv.length; i += 2)
			m.Put(kv[i], kv[i + 1]);
		return m;
	}

	static java.util.List<Object> list(String sql, String... args) throws Exception {
		List l = new List();
		l.Initialize();
		dbutils._executelist("", sql, args, 0, l);
		// The first entry of the filled list is not a row: select name yields r1, r2, r3 only once
		// it is dropped, so subList starts at 1.
		return l.getObject().subList(1, l.getSize());
	}

	static java.util.List<Object> columns(String what) throws Exception {
		// Column metadata is limited to the current database and ordered by position, so results
		// follow the table's column order.
		return list("select " + what + " from information_schema.columns where table_schema = database() and table_name = ? order by ordinal_position", T);
	}

	@Test
	public void schema() throws Exception {
		assertEquals(Arrays.asList("PRI auto_increment"), columns("concat(column_key, ' ', extra)").subList(0, 1));
		dbutils._addfield(T, "note", dbutils._db_longtext);
		// The new column is placed after id, so it becomes second, ahead of name.
		dbutils._addcoltotable(T, "code", dbutils._db_text, "id");
		assertEquals(Arrays.asList("id", "code", "name", "amount", "processed", "note"), columns("column_name"));
		dbutils._addindex(T, "name", "ix_name");
		dbutils._addindex(T, "name", "ix_name"); // the duplicate name is only logged
		dbutils._addkey(T, "k_code", "code");
		// Ordering by index_name = 'PRIMARY' desc puts the primary key first, then the other
		// indexes by name.
		assertEquals(Arrays.asList("PRIMARY id", "ix_name name", "k_code code"), list("select concat(index_name, ' ', column_name) from information_schema.statistics where table_schema = database() and table_name = ? order by index_name = 'PRIMARY' desc, index_name", T));
		// A reserved word comes back in backquotes.
		assertEquals("`order`", dbutils._escapefield("order"));
		dbutils._droptable("", T);
		assertEquals(Arrays.asList(), columns("column_name"));
	}

	@Test
	public void write() throws Exception {
		assertTrue(dbutils._insertsingle(T, map("name", "a", "amount", 1.5), true));
		// An unknown column makes the insert return false rather than throw.
		assertFalse(dbutils._insertsingle(T, map("nosuch", "x"), true));
		List rows = new List();
		rows.Initialize();
		rows.Add(map("name", "b").getObject());
		rows.Add(map("name", "c", "amount", 2).getObject());
		dbutils._insertmaps(T, rows);
		rows.Clear();
		rows.Add(map("name", "d").getObject());
		rows.Add(map("nosuch", 1).getObject());
		dbutils._insertmaps(T, rows); // fails on the second row: the first one is rolled back too
		// Money values come back with two decimals, a NULL amount shows as '-', and ids 1 to 3
		// with no d show that the failed batch left nothing behind.
		assertEquals(Arrays.asList("1 a 1.50", "2 b -", "3 c 2.00"), list("select concat_ws(' ', id, name, ifnull(amount, '-')) from " + T + " order by id"));

		dbutils._updaterecord("", T, "amount", 7, map("name", "b"));
		// Both where fields must match; an empty set map makes the update return false.
		assertTrue(dbutils._updaterecord2(T, map("amount", 8, "processed", 1), map("name", "c", "id", 3)));
		assertFalse(dbutils._updaterecord2(T, map(), map("name", "c")));
		// Base removes the row, while Archive keeps b and sets its processed to 3, as the final
		// check shows; an empty where map deletes nothing and returns false.
		assertTrue(dbutils._deleterecord(T, map("name", "a"), "Base"));
		assertTrue(dbutils._deleterecord(T, map("name", "b"), "Archive"));
		assertFalse(dbutils._deleterecord(T, map(), "Base"));
		assertEquals(Arrays.asList("b 7.00 3", "c 8.00 1"), list("select concat_ws(' ', name, amount, processed) from " + T + " order by id"));
	}

	@Test
	public void read() throws Exception {
		dbutils._execnonquery2("", "insert into " + T + " (name, amount) values (?, ?), (?, ?), (?, ?)", Common.ArrayToList(new Object[] {"r1", 1, "r2", 2, "r3", 3}));
		String q = "select id, name from " + T + " order by id";

		Map m = dbutils._executemap("", "select id as ID, name as Name from " + T + " where id = ?", new String[] {"2"});
		// Column aliases come back lower-case, ID as id.
		assertEquals("{id=2, name=r2}", m.getObject().toString());
		// No matching row gives an uninitialized Map, not an empty one.
		assertFalse(dbutils._executemap("", "select id from " + T + " where id = ?", new String[] {"9"}).IsInitialized());

		// The limit 3 counts the header too: a header array and two data rows, each an array of
		// strings.
		List table = dbutils._executememorytable("", q, null, 3);
		assertEquals(3, table.getSize());
		assertArrayEquals(new String[] {"id", "name"}, (String[]) table.Get(0));
		assertArrayEquals(new String[] {"2", "r2"}, (String[]) table.Get(2));

		assertEquals(Arrays.asList("r1", "r2", "r3"), list("select name from " + T + " order by id"));

		// The JSON form puts at most 2 rows, as maps, under root.
		java.util.List<?> root = (java.util.List<?>) dbutils._executejson("", q, null, 2).Get("root");
		assertEquals("[{id=1, name=r1}, {id=2, name=r2}]", root.toString());

		String html = dbutils._executehtml("", q, null, 0);
		// Every second data row gets class 'odd'.
		assertTrue(html, html.contains("<tr>\n<th>id</th><th>name</th></tr></thead>\n<tr><td>1</td><td>r1</td></tr>\n<tr class='odd'><td>2</td><td>r2</td></tr>\n<tr><td>3</td>"));

		List pivot = dbutils._executepivot("", q, 0, "0", "1", "1");
		// A header and all three rows.
		assertEquals(4, pivot.getSize());
		assertArrayEquals(new String[] {"id", "name"}, (String[]) pivot.Get(0));
		assertArrayEquals(new String[] {"3", "r3"}, (String[]) pivot.Get(3));

		Map record = map();
		dbutils._createmapofrecord(T, 2, record);
		assertEquals("{id=2, name=r2, amount=2.00, processed=null}", record.getObject().toString());
		// Reading a missing id leaves the reused map holding only id 0.
		dbutils._createmapofrecord(T, 9, record);
		assertEquals("{id=0}", record.getObject().toString());

		// JavaFX controls are built and read on the FX thread.
		Object[][] shown = ProgramRun.onFx(() -> {
			TableViewWrapper tv = new TableViewWrapper();
			tv.setObject(new TableView<Object[]>());
			tv.getObject().getItems().add(new Object[] {"old"});
			// The old item is replaced, the limit keeps 2 rows, and a numeric cell is an
			// AnchorPane holding a right-aligned Label anchored to the right edge, while a text
			// cell is a plain Label.
			dbutils._executetableview("select name, amount from " + T + " order by id", null, 2, tv);
			TableView<Object[]> v = tv.getObject();
			assertEquals("name amount", v.getColumns().get(0).getText() + " " + v.getColumns().get(1).getText());
			assertEquals(2, v.getColumns().size());
			Object[][] cells = v.getItems().toArray(new Object[0][]);
			AnchorPane pane = (AnchorPane) cells[1][1];
			Label right = (Label) pane.getChildren().get(0);
			assertEquals(Pos.CENTER_RIGHT, right.getAlignment());
			assertEquals(0.0, AnchorPane.getRightAnchor(right), 0);
			return new Object[][] {{((Label) cells[0][0]).getText(), right.getText(), cells.length}};
		});
		assertArrayEquals(new Object[] {"r1", "2.00", 2}, shown[0]);
	}

	/** _setserverparams gives dbutils main's settings; _checkcollection opens a closed connection with them and selects supportforu. */
	@Test
	public void connection() throws Exception {
		String db = ProgramRun.onFx(() -> {
			// main._sqdb is swapped for a new unconnected SQL and put back in finally, so later
			// tests keep the shared connection.
			SQL live = main._sqdb;
			try {
				main._sqdb = new SQL();
				dbutils._setserverparams();
				dbutils._checkcollection();
				return dbutils._executemap("", "select database() as db", null).Get("db") + " " + dbutils._csuser;
			} finally {
				main._sqdb = live;
			}
		});
		assertEquals("supportforu " + ProgramRun.USER, db);
	}

	@Test
	public void valueHelpers() throws Exception {
		assertEquals("{Code=C1, OnBalanceSheet=Y, MasterGroup=M, SubGroup=S, MasterGroupSort=4, tGroup=G}", dbutils._additemtocats("C1", "Y", "M", "S", 4, "G").getObject().toString());
		long before = System.currentTimeMillis();
		// The uid is the current time in milliseconds, so it must fall between the two clock
		// readings.
		long uid = Long.parseLong(dbutils._getuid());
		assertTrue(uid >= before && uid <= System.currentTimeMillis());
	}
}
