package topicdetail

import app.itemlist.ListItem

/**
 * The rows of a topic: title, category toggles and the course cards.
 */
class TopicDetailContent(val items: List<ListItem>)
