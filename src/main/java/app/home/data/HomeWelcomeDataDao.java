package app.home.data;

import java.util.List;

import rl.t_2;

public interface HomeWelcomeDataDao {

    Object deleteAll(vl.d_2<? super t_2> continuation);

    Object insertSuspend(Topic topic, vl.d_2<? super t_2> continuation);

    void insert(Topic topic);

    Object deleteAllAsync(vl.d_2<? super t_2> continuation);

    void insertRow(TopicCategory topicCategory);

    Object insertRowSuspend(TopicCategory topicCategory, vl.d_2<? super t_2> continuation);

    void clearTable();

    void clearRows();

    /**
     * getAll returns its list directly, with no continuation, unlike the methods returning Object.
     */
    List<TopicWithCategories> getAll();

}
