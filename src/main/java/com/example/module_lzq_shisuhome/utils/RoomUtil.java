/*
 * Stores trip records in a Room table and runs all reads and writes off the main thread. Each
 * public method wraps its DAO work in a Work lambda and passes it to run. run switches to the
 * application context and queues the lambda on the single-thread executor. The lambda opens or
 * reuses the database through dao and posts the result, or the exception message, to the
 * main-thread handler. Index methods first resolve the row through itemAt, so an index past the
 * end arrives as onError rather than as a null row.
 */
package com.example.module_lzq_shisuhome.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The trip records in their own Room database. Rows are listed in the order they were added, and
 * the "index" methods address a row by its place in that list. The work runs on one background
 * thread, one call after another; the callbacks come back on the main thread.
 */
public class RoomUtil {
    /**
     * For each request, run posts onSuccess, or onError when the work throws a RuntimeException;
     * both are called on the main thread.
     */
    public interface DatabaseCallback<T> {
        void onSuccess(T data);

        void onError(String errorMessage);
    }

    @Entity(tableName = "xingcheng")
    public static class Item {
        @PrimaryKey(autoGenerate = true)
        private final int id;
        private final String date;
        private final String title;
        private final String content;
        private final String imagepath;
        private final String extra1;
        private final String extra2;

        /**
         * Pass 0 as id for a new row so that Room assigns the next id on insert.
         */
        public Item(int id, String date, String title, String content, String imagepath, String extra1, String extra2) {
            this.id = id;
            this.date = date;
            this.title = title;
            this.content = content;
            this.imagepath = imagepath;
            this.extra1 = extra1;
            this.extra2 = extra2;
        }

        public int getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImagepath() {
            return imagepath;
        }

        public String getExtra1() {
            return extra1;
        }

        public String getExtra2() {
            return extra2;
        }
    }

    @Dao
    public interface ItemDao {
        /**
         * Ids grow with each insert, so ordering by id gives insertion order, the list that the
         * index methods count in.
         */
        @Query("SELECT * FROM xingcheng ORDER BY id")
        List<Item> getAll();

        /**
         * index is 0-based within that order; for example, with rows of ids 3, 7 and 9, index 1
         * returns id 7. An index past the end returns null.
         */
        @Query("SELECT * FROM xingcheng ORDER BY id LIMIT 1 OFFSET :index")
        Item getAtIndex(int index);

        @Insert
        void insert(Item item);

        /**
         * Update and delete find the row by primary key only, so only the id of the passed Item
         * selects the row.
         */
        @Update
        void update(Item item);

        @Delete
        void delete(Item item);
    }

    @Database(entities = {Item.class}, version = 1, exportSchema = false)
    public abstract static class ItemDatabase extends RoomDatabase {
        public abstract ItemDao itemDao();
    }

    /**
     * A step run on the executor thread with the DAO; its return value becomes the success value.
     */
    private interface Work<T> {
        T run(ItemDao dao);
    }

    /**
     * One thread runs the requests one at a time in submission order, so a getAll queued after an
     * insert sees the new row.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * database and databaseContext are read and written only inside the synchronized dao method.
     */
    private static ItemDatabase database;
    private static Context databaseContext;

    /**
     * One database per application context (context is the application context).
     */
    private static synchronized ItemDao dao(Context context) {
        // The database is rebuilt only when the context differs. run always passes the application
        // context, so in practice it is built once.
        if (database == null || databaseContext != context) {
            database = Room.databaseBuilder(context, ItemDatabase.class, "shisuhome_xingcheng.db").build();
            databaseContext = context;
        }
        return database.itemDao();
    }

    private static <T> void run(Context context, Work<T> work, DatabaseCallback<T> callback) {
        // The application context is taken before queueing, so dao compares the same object on
        // every call.
        Context app = context.getApplicationContext();
        EXECUTOR.execute(() -> {
            try {
                T result = work.run(dao(app));
                MAIN.post(() -> callback.onSuccess(result));
            } catch (RuntimeException e) {
                // String.valueOf turns a null message into the text "null", so onError never
                // receives null.
                MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }
        });
    }

    private static Item itemAt(ItemDao dao, int index) {
        Item item = dao.getAtIndex(index);
        if (item == null) {
            // Turns a missing row into an exception, which run reports through onError.
            throw new IndexOutOfBoundsException("No record at index " + index);
        }
        return item;
    }

    public static void getAllItems(Context context, DatabaseCallback<List<Item>> callback) {
        run(context, ItemDao::getAll, callback);
    }

    public static void getUserAtIndex(Context context, int index, DatabaseCallback<Item> callback) {
        run(context, dao -> itemAt(dao, index), callback);
    }

    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        run(context, dao -> {
            dao.insert(item);
            // Void callbacks receive null on success.
            return null;
        }, callback);
    }

    /**
     * Writes the item's fields over the row at that index; the row keeps its id.
     */
    public static void updateItemByIndex(Context context, int index, Item item, DatabaseCallback<Void> callback) {
        run(context, dao -> {
            // Reads the current row only for its id. For example, if index 0 is the row with id 5,
            // the update writes id 5 with the new fields, and the passed item's own id is ignored.
            Item old = itemAt(dao, index);
            dao.update(new Item(old.getId(), item.getDate(), item.getTitle(), item.getContent(), item.getImagepath(), item.getExtra1(), item.getExtra2()));
            return null;
        }, callback);
    }

    public static void deleteUserAtIndex(Context context, int index, DatabaseCallback<Void> callback) {
        run(context, dao -> {
            // The lookup and the delete run in one task, and no other request runs between them on
            // the single thread.
            dao.delete(itemAt(dao, index));
            return null;
        }, callback);
    }
}
