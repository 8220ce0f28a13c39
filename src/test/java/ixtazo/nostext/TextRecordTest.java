/*
 * Tests the text record and its list against an H2 in-memory table and a DOM document. The covered
 * paths are reading rows, reading through a delegate, writing debugger XML, evaluating fields,
 * making copies, and duplicating and Java-serializing a list. Each test gets a fresh TEXTS table
 * with ids 0 to 2, where id 1 holds a NULL value. The query() helper selects VAL before ID, so the
 * text is column 0 and the id is column 1 in zero-based order.
 */
package ixtazo.nostext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ixtazo.hubedition.runtimeplatform.VarValue;
import ixtazo.hubedition.runtimeplatform.db.DbTransaction;
import ixtazo.hubedition.util.OSResultSet;
import ixtazo.nostext.recordlists.RLTextRecordList;
import ixtazo.nostext.records.RCTextRecord;
import ixtazo.objectkeys.GlobalObjectKey;

public class TextRecordTest
{
    /**
     * Set per test. An unnamed "jdbc:h2:mem:" database is private to this connection and is
     * dropped when the connection is closed.
     */
    private Connection connection;

    @Before
    public void createTable() throws Exception
    {
        connection = DriverManager.getConnection("jdbc:h2:mem:");
        connection.createStatement().execute("CREATE TABLE TEXTS (ID INT PRIMARY KEY, VAL VARCHAR(50))");
        PreparedStatement insert = connection.prepareStatement("INSERT INTO TEXTS VALUES (?, ?)");
        // The null in the middle becomes a SQL NULL row, which is used to check how a missing text
        // is read.
        String[] values = { "one", null, "three" };
        for (int i = 0; i < values.length; i++)
        {
            insert.setInt(1, i);
            insert.setString(2, values[i]);
            insert.executeUpdate();
        }
    }

    @After
    public void closeConnection() throws Exception
    {
        connection.close();
    }

    /**
     * Each call runs a new query, so its cursor starts before the first row.
     */
    private OSResultSet query() throws Exception
    {
        ResultSet rs = connection.createStatement().executeQuery("SELECT VAL, ID FROM TEXTS ORDER BY ID");
        return new OSResultSet(rs);
    }

    private static String[] texts(RLTextRecordList list)
    {
        String[] result = new String[list.getData().size()];
        for (int i = 0; i < result.length; i++)
            result[i] = list.get(i).ssSTText.ssValue;
        return result;
    }

    private static RCTextRecord record(String text)
    {
        RCTextRecord record = new RCTextRecord();
        record.ssSTText.ssValue = text;
        return record;
    }

    @Test
    public void recordAndListReadRowsOfAQuery() throws Exception
    {
        OSResultSet rs = query();
        RCTextRecord record = new RCTextRecord();
        // The record reads the current row, so the cursor has to be moved with next() before each
        // readDB call.
        rs.getResultSet().next();
        record.readDB(rs);
        assertEquals("one", record.ssSTText.ssValue);
        rs.getResultSet().next();
        record.readDB(rs);
        // The NULL row is expected to give an empty string, not null.
        assertEquals("", record.ssSTText.ssValue);

        RLTextRecordList list = new RLTextRecordList();
        // The list moves through every row itself, so it is given a fresh query rather than the
        // one already advanced above.
        list.readDB(query());
        assertArrayEquals(new String[] { "one", "", "three" }, texts(list));
    }

    @Test
    public void listWithAlternateReadMethodReadsThroughIt() throws Exception
    {
        // The delegate replaces the record's own read and fills the text from column 1, the ID.
        // That is why the list holds "0", "1" and "2" instead of the VAL texts.
        RLTextRecordList list = new RLTextRecordList(new DbTransaction(),
                (rs, element) -> element.ssSTText.read(rs, 1));
        list.readDB(query());
        assertArrayEquals(new String[] { "0", "1", "2" }, texts(list));
    }

    @Test
    public void debuggerViewWritesTheTextOrDefersIt() throws Exception
    {
        // An empty document with a Root element, used as the parent for the XML that the record
        // writes.
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = document.createElement("Root");
        document.appendChild(root);

        // With depth 2, a Record element tagged with debug.field is written, with a Structure
        // child that carries the text as its Value attribute.
        record("shown").toXml(null, root, "Rec", 2);
        // Each toXml call appends to the root, so the newest element is the last child.
        Element recordNode = (Element) root.getLastChild();
        assertEquals("Record", recordNode.getTagName());
        assertEquals("Rec", recordNode.getAttribute("debug.field"));
        Element structure = (Element) recordNode.getFirstChild();
        assertEquals("Structure", structure.getTagName());
        assertEquals("shown", structure.getAttribute("Value"));

        // With depth 0, the record writes only a DeferredEvaluation child instead of its fields.
        record("hidden").toXml(null, root, "Rec", 0);
        recordNode = (Element) root.getLastChild();
        assertEquals(1, recordNode.getChildNodes().getLength());
        assertEquals("DeferredEvaluation", ((Element) recordNode.getFirstChild()).getTagName());
    }

    @Test
    public void evaluateFieldsFindsTheTextUnlessItIsOptimized() throws Exception
    {
        RCTextRecord record = record("found");
        VarValue value = new VarValue();
        // With no model information, the path "text.value" reaches the text, while "other.value"
        // finds nothing.
        record.evaluateFields(value, null, "rec", "text.value");
        assertTrue(value.isFound());
        assertEquals("found", value.getValue());

        value = new VarValue();
        record.evaluateFields(value, null, "rec", "other.value");
        assertFalse(value.isFound());

        value = new VarValue();
        // A model-information set that names "rec.Text" marks the field as optimized, so no value
        // is given.
        record.evaluateFields(value, Collections.singleton("rec.Text"), "rec", "text");
        assertTrue(value.isOptimized());
        assertNull(value.getValue());
    }

    @Test
    public void copiesDoNotFollowTheOriginal() throws Exception
    {
        RCTextRecord original = record("first");
        RCTextRecord fromStructure = new RCTextRecord(original.ssSTText);
        RCTextRecord duplicate = original.duplicate();
        RCTextRecord clone = (RCTextRecord) original.clone();
        RCTextRecord inMemory = new RCTextRecord();
        inMemory.readIM(original);
        RCTextRecord filled = new RCTextRecord();
        filled.fillFromOther(original);

        // A set of size 1 means the original, duplicate and clone are equal and have equal hash
        // codes. The same check is done for the structures on the next line.
        assertEquals(1, new HashSet<Object>(Arrays.asList(original, duplicate, clone)).size());
        assertEquals(1, new HashSet<Object>(Arrays.asList(original.ssSTText, duplicate.ssSTText)).size());

        // The original is changed after all five copies are made, and each copy must still hold
        // "first", which shows that none of them shares the original's structure.
        original.ssSTText.ssValue = "changed";
        for (RCTextRecord copy : new RCTextRecord[] { fromStructure, duplicate, clone, inMemory, filled })
            assertEquals("first", copy.ssSTText.ssValue);

        try
        {
            // The text parses to owner "owner" and key "other", and attributeGet is expected to
            // reject it with the message "Invalid key".
            original.attributeGet(GlobalObjectKey.parse("owner*other"));
            fail();
        }
        catch (Exception expected)
        {
            assertEquals("Invalid key", expected.getMessage());
        }
    }

    @Test
    public void listDuplicateAndSerializationKeepEqualRecordsInOrder() throws Exception
    {
        RLTextRecordList list = new RLTextRecordList();
        list.append(record("a"));
        list.append(record("b"));

        // duplicate is declared to return a plain list, so the test checks that the runtime type
        // is the concrete list.
        Object duplicate = list.duplicate();
        assertTrue(duplicate instanceof RLTextRecordList);
        RLTextRecordList copy = (RLTextRecordList) duplicate;
        // The elements are equal in order but must be new objects, not the originals.
        assertEquals(list.getData(), copy.getData());
        assertNotSame(list.get(0), copy.get(0));

        // A round trip through Java serialization must give back equal records in the same order.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(list);
        out.close();
        RLTextRecordList read = (RLTextRecordList) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(list.getData(), read.getData());
    }
}
