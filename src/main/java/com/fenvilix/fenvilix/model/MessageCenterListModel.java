/*
 * One message as public string fields; MessageCenterSubView reads only createTime and
 * messageContent, so id, title and messageType are carried but not shown there.
 */
package com.fenvilix.fenvilix.model;

/**
 * 消息中心列表项
 */
public class MessageCenterListModel {
    public String id;
    public String title;
    public String createTime;
    public String messageContent;
    public String messageType;

    public MessageCenterListModel(String id, String title, String createTime, String messageContent,
                                  String messageType) {
        this.id = id;
        this.title = title;
        this.createTime = createTime;
        this.messageContent = messageContent;
        this.messageType = messageType;
    }
}
