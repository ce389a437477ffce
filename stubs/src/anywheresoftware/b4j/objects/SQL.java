// Stand-in for the B4J jSQL library: a JDBC connection.
package anywheresoftware.b4j.objects;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import anywheresoftware.b4a.objects.collections.List;

public class SQL {
	private Connection connection;

	public void Initialize2(String driverClass, String url, String user, String password) throws Exception {
		Class.forName(driverClass);
		connection = DriverManager.getConnection(url, user, password);
	}

	public boolean IsInitialized() {
		return connection != null;
	}

	private PreparedStatement prepare(String sql, List args) throws SQLException {
		PreparedStatement st = connection.prepareStatement(sql);
		for (int i = 0; args != null && i < args.getSize(); i++)
			st.setObject(i + 1, args.Get(i));
		return st;
	}

	public void ExecNonQuery(String sql) throws SQLException {
		try (Statement st = connection.createStatement()) {
			st.execute(sql);
		}
	}

	public void ExecNonQuery2(String sql, List args) throws SQLException {
		try (PreparedStatement st = prepare(sql, args)) {
			st.execute();
		}
	}

	public ResultSetWrapper ExecQuery(String sql) throws SQLException {
		return ExecQuery2(sql, null);
	}

	public ResultSetWrapper ExecQuery2(String sql, List args) throws SQLException {
		ResultSetWrapper rs = new ResultSetWrapper();
		rs.rs = prepare(sql, args).executeQuery();
		return rs;
	}

	public void BeginTransaction() throws SQLException {
		connection.setAutoCommit(false);
	}

	public void TransactionSuccessful() throws SQLException {
		connection.commit();
		connection.setAutoCommit(true);
	}

	public void Rollback() throws SQLException {
		connection.rollback();
		connection.setAutoCommit(true);
	}

	public static class ResultSetWrapper {
		private ResultSet rs;

		public boolean NextRow() throws SQLException {
			return rs.next();
		}

		public int getColumnCount() throws SQLException {
			return rs.getMetaData().getColumnCount();
		}

		public String GetColumnName(int index) throws SQLException {
			return rs.getMetaData().getColumnLabel(index + 1);
		}

		public String GetString(String column) throws SQLException {
			return rs.getString(column);
		}

		public String GetString2(int index) throws SQLException {
			return rs.getString(index + 1);
		}

		public byte[] GetBlob(String column) throws SQLException {
			return rs.getBytes(column);
		}

		public byte[] GetBlob2(int index) throws SQLException {
			return rs.getBytes(index + 1);
		}

		public void Close() throws SQLException {
			rs.getStatement().close();
		}
	}
}
