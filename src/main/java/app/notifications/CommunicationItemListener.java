package app.notifications;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

public interface CommunicationItemListener {

    void onMessageSelected(CommunicationItem message);
}
