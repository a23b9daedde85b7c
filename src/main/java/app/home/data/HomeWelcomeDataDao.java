/*
 * Declares storage operations for Topic and TopicCategory rows: clearing tables, inserting in
 * blocking and Continuation-taking forms, and a blocking read that returns each topic with its
 * categories.
 */
package app.home.data;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface HomeWelcomeDataDao {

    Object deleteAll(Continuation<? super Unit> continuation);

    Object insertSuspend(Topic topic, Continuation<? super Unit> continuation);

    void insert(Topic topic);

    Object deleteAllAsync(Continuation<? super Unit> continuation);

    void insertRow(TopicCategory topicCategory);

    Object insertRowSuspend(TopicCategory topicCategory, Continuation<? super Unit> continuation);

    void clearTable();

    void clearRows();

    List<TopicWithCategories> getAll();

}
